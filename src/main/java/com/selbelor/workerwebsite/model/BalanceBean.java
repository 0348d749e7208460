/*
 * Wraps a list of account records under data; each DataBean carries content, create_time, amounts,
 * an order number and three int codes.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class BalanceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * CashBean.DataBean declares the same fields except opt_type, so one record's JSON can be read
     * as either class.
     */
    public static class DataBean {

        private String content;
        private String create_time;
        /**
         * opt_type, status and type are ints, so a key missing from the JSON reads as 0; amount
         * and charge_amount are strings and need parsing before any arithmetic.
         */
        private int opt_type;
        private String amount;
        private int status;
        private String charge_amount;
        private int type;
        private String order_no;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getOpt_type() {
            return opt_type;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public String getCharge_amount() {
            return charge_amount;
        }

        public int getType() {
            return type;
        }

        public String getOrder_no() {
            return order_no;
        }
    }
}
