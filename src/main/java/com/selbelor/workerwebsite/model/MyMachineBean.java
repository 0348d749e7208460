/*
 * Wraps a list of entries, each with a status and a cause string, display text, pictures, model
 * and brand as both names and int ids, price and price_type, location ids and an address, usage
 * details and contact data. Only status has a setter, so callers can change an entry's status in
 * place while everything else stays as loaded.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class MyMachineBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * status is a bare int that reads as 0 when unset. setStatus does not touch cause, so the
         * two can fall out of step.
         */
        private int status;
        private String txt_line1;
        private String txt_line2;
        private String price_txt;
        private String cause;
        private List<ImgListBean> img_list;
        /**
         * price_type is an int kept apart from the price and price_txt strings, and nothing here
         * ties them together.
         */
        private int price_type;
        /**
         * model and brand come both as display strings and as int ids (model_id and brand_id), and
         * the bean does not check that they match.
         */
        private String model;
        private int model_id;
        private String brand;
        private int brand_id;
        private String model_no;
        private String price;
        /**
         * province_id, city_id and district_id are ints beside a free-text address, and nothing
         * here builds one from the other.
         */
        private int province_id;
        private int city_id;
        private int district_id;
        private String address;
        private String used_hours;
        private String release_year;
        private String contact;
        private String mobile;
        private String using_experience;
        private int id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTxt_line1() {
            return txt_line1;
        }

        public String getTxt_line2() {
            return txt_line2;
        }

        public String getPrice_txt() {
            return price_txt;
        }

        public String getCause() {
            return cause;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public int getPrice_type() {
            return price_type;
        }

        public String getModel() {
            return model;
        }

        public int getModel_id() {
            return model_id;
        }

        public String getBrand() {
            return brand;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public String getModel_no() {
            return model_no;
        }

        public String getPrice() {
            return price;
        }

        public int getProvince_id() {
            return province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public String getAddress() {
            return address;
        }

        public String getUsed_hours() {
            return used_hours;
        }

        public String getRelease_year() {
            return release_year;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsing_experience() {
            return using_experience;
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
