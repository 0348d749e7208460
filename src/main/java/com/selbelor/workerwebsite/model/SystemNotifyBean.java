/*
 * Lists notification rows of create_time, title, logo and url, all text. Unlike the other message
 * beans it has no read flag or id, so rows cannot be marked read here.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class SystemNotifyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        private String title;
        private String logo;
        private String url;

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }
    }
}
