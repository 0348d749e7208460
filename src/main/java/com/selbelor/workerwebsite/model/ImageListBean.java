/*
 * Holds a list of entries, each pairing a logo, a title and a description with a redirect_type
 * code and a redirect_url. Every field can only be read by callers.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class ImageListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String logo;
        private String title;
        private String desc;
        /**
         * Stored as an int code beside redirect_url, and an unset value reads as 0.
         */
        private int redirect_type;
        private String redirect_url;
        private int id;

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public int getId() {
            return id;
        }
    }
}
