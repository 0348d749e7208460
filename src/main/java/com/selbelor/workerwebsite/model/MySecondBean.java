/*
 * Wraps a list of entries, each with a status and a cause, a title, contact data, an address, an
 * int type, pictures, label and label_id strings, location ids, a mobile and a description. Only
 * status has a setter. Getters exist for eight fields, and the other seven have none.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class MySecondBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int status;
        private String title;
        private String contact;
        private String address;
        /**
         * type is an int with no setter, and an unset value reads as 0.
         */
        private int type;
        private List<ImgListBean> img_list;
        private String cause;
        private int id;
        // Not shown in the list: carried on as JSON to the edit and re-publish form.
        private String label;
        /**
         * label_id and the five fields after it have no getters, like label above, so nothing in
         * this class reads them.
         */
        private String label_id;
        private int province_id;
        private int city_id;
        private int district_id;
        private String mobile;
        private String description;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public String getContact() {
            return contact;
        }

        public String getAddress() {
            return address;
        }

        public int getType() {
            return type;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public String getCause() {
            return cause;
        }

        public int getId() {
            return id;
        }

        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
