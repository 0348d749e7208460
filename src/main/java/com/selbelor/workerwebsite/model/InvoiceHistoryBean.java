/*
 * Wraps a list of past invoices, each reduced to an int id, an amount string, a create_time_mix
 * string and an int status. The status is a bare int that reads as 0 if it was never set.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class InvoiceHistoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String amount;
        private String create_time_mix;
        private int status;

        public int getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time_mix() {
            return create_time_mix;
        }

        public int getStatus() {
            return status;
        }
    }
}
