/*
 * Wraps a list of cases under data; each DataBean has title, area, amount, detail, an id and a
 * list of image holders.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class CaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String area;
        private String amount;
        private String detail;
        /**
         * Each image is an ImgListBean holding only a url, so a JSON array of {url} objects maps
         * onto it; the first image is getImg_list().get(0).getUrl() when the list is non-empty.
         */
        private List<ImgListBean> img_list;
        /**
         * id is a String here, while CompanyBean.DataBean uses an int id.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public String getArea() {
            return area;
        }

        public String getAmount() {
            return amount;
        }

        public String getDetail() {
            return detail;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public String getId() {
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
