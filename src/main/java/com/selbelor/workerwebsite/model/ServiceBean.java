/*
 * Lists service offerings, each with shop, business, domain and price data plus a status. Every
 * field is read-only; numeric ids and status read 0 when absent, and text fields read null.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class ServiceBean {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String logo;
        private String txt_line1;
        /**
         * shop_type and status are int codes that default to 0, so a missing value looks like code
         * 0.
         */
        private int shop_type;
        private String description;
        /**
         * price_txt and price are both text and kept separately; neither is derived from the other
         * here.
         */
        private String price_txt;
        private String address;
        private String business;
        private String shop_name;
        private int status;
        /**
         * business_id, domain_id, price_id and shop_id are ints paired with text fields (business,
         * domain, price, shop_name), and nothing here keeps each pair consistent.
         */
        private int business_id;
        private int domain_id;
        private String domain;
        private int price_id;
        private String price;
        private int shop_id;
        /**
         * Unlike the other ids in this entry, id is a String, so it defaults to null rather than
         * 0.
         */
        private String id;

        public String getLogo() {
            return logo;
        }

        public String getTxt_line1() {
            return txt_line1;
        }

        public int getShop_type() {
            return shop_type;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice_txt() {
            return price_txt;
        }

        public String getAddress() {
            return address;
        }

        public String getBusiness() {
            return business;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getStatus() {
            return status;
        }

        public int getBusiness_id() {
            return business_id;
        }

        public int getDomain_id() {
            return domain_id;
        }

        public String getDomain() {
            return domain;
        }

        public int getPrice_id() {
            return price_id;
        }

        public String getPrice() {
            return price;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getId() {
            return id;
        }
    }
}
