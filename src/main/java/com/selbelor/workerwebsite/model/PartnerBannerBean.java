/*
 * Wraps a list of DataBean entries that each hold one content string; getData returns null until
 * the list is filled.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class PartnerBannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
