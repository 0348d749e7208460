/*
 * Wraps a list of entries that each carry only a title string, which can only be read.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class HotWordsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
