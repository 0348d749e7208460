/*
 * Wraps a list of cash records under data; each DataBean exposes status, amount, content and
 * create_time through getters.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class CashBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * status is an int, so an absent key reads as 0; amount stays a String.
         */
        private int status;
        private String amount;
        private String content;
        private String create_time;
        // read by CashDetailActivity, which parses a record as BalanceBean.DataBean
        private String charge_amount;
        private int type;
        private String order_no;

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
