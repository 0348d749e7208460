/*
 * Holds a list of goods, each with picture URLs, a title, a price, an orgin_price and a detail
 * string. Nothing here sets the fields, so callers only read them, and any field left unset stays
 * null.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class GoodBean {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, or null when no list was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ImgListBean> img_list;
        private String title;
        private String price;
        private String orgin_price;
        // Not shown in the list: carried on as JSON to the goods detail.
        private String detail;

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOrgin_price() {
            return orgin_price;
        }

        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
