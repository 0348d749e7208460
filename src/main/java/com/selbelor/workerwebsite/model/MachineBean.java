/*
 * Wraps a list of entries, each with ids, model and brand text, pictures, two text lines, price
 * fields, contact and location details, usage information and collection state. Most fields can
 * only be read, but select, price and the two text lines have setters, so callers can mark entries
 * and rewrite display text in place.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class MachineBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * select is local state with a setter, and it starts false for each entry.
         */
        private boolean select;
        private String model_no;
        private String model;
        private List<ImgListBean> img_list;
        private String txt_line2;
        private String contact;
        private String logo;
        /**
         * price_txt and price are separate strings. setPrice changes only price, so the two can
         * disagree afterwards.
         */
        private String price_txt;
        private String price;
        private String txt_line1;
        /**
         * uid is a String while id is an int, and they are separate values.
         */
        private String uid;
        private String brand;
        /**
         * release_year and used_hours are strings, so comparing or sorting them as numbers needs
         * parsing.
         */
        private String release_year;
        private String used_hours;
        private String address;
        private String mobile;
        private String create_time;
        private String using_experience;
        /**
         * is_collect and collect_id are separate fields with no setters, and the bean does not
         * keep them consistent with each other.
         */
        private int is_collect;
        private int type;
        private int collect_id;

        public int getId() {
            return id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getModel_no() {
            return model_no;
        }

        public String getModel() {
            return model;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public String getTxt_line2() {
            return txt_line2;
        }

        /**
         * Overwrites the loaded txt_line2, and no copy of the earlier value is kept to restore.
         */
        public void setTxt_line2(String txt_line2) {
            this.txt_line2 = txt_line2;
        }

        public String getContact() {
            return contact;
        }

        public String getLogo() {
            return logo;
        }

        public String getPrice_txt() {
            return price_txt;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTxt_line1() {
            return txt_line1;
        }

        public void setTxt_line1(String txt_line1) {
            this.txt_line1 = txt_line1;
        }

        public String getUid() {
            return uid;
        }

        public String getBrand() {
            return brand;
        }

        public String getRelease_year() {
            return release_year;
        }

        public String getUsed_hours() {
            return used_hours;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUsing_experience() {
            return using_experience;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getType() {
            return type;
        }

        public int getCollect_id() {
            return collect_id;
        }

        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
