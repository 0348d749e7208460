/*
 * Wraps a list of labels, each with a title, an int id and a select flag. Unlike most beans here,
 * all three nested fields have setters, so callers can build or edit labels themselves.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class LabelBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private int id;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
