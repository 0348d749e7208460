/*
 * Wraps a list of entries, each holding an int type, a title and a logo string, and every field
 * can only be read. An unset type reads as 0.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class NavigationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String title;
        private String logo;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }
    }
}
