/*
 * Lists trade records with title, amount, payment type, payment and creation times, order number,
 * read flag and id. Only is_read can change after filling, through setIs_read.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class TradeMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * amount and order_no are text, so amounts need parsing before any arithmetic.
         */
        private String amount;
        /**
         * An int code that defaults to 0, so a missing value reads as code 0.
         */
        private int pay_type;
        private String pay_time;
        private String order_no;
        private String create_time;
        /**
         * setIs_read changes the flag in this object only.
         */
        private int is_read;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public int getId() {
            return id;
        }
    }
}
