/*
 * Wraps a list of entries, each with a title, a description, a status and a cause, an amount,
 * contact data, an address with province, city and district ids, coordinates, occupation fields
 * and a count. Only status has a setter, so callers can update it in place, and every other field
 * can only be read.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class MyRecruitBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String description;
        private int status;
        private String cause;
        private String amount;
        private String contact;
        private String mobile;
        private String address;
        private int province_id;
        private int city_id;
        private int district_id;
        /**
         * lng and lat are strings here, unlike the double lat and lng in LoginBean.ShopInfoBean.
         */
        private String lng;
        private String lat;
        /**
         * occupation_id3 is a String while occupation_id2 is an int, so matching it against
         * OccupationBean's int ids needs the string parsed first.
         */
        private String occupation_id3;
        private int occupation_id2;
        private String occupation_name;
        /**
         * num is a plain int and reads as 0 when unset, as do all the int fields here.
         */
        private int num;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCause() {
            return cause;
        }

        public String getAmount() {
            return amount;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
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

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getOccupation_id3() {
            return occupation_id3;
        }

        public int getOccupation_id2() {
            return occupation_id2;
        }

        public String getOccupation_name() {
            return occupation_name;
        }

        public int getNum() {
            return num;
        }

        public int getId() {
            return id;
        }
    }
}
