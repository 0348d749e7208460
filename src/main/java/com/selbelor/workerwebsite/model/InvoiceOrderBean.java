/*
 * Wraps a list of orders, each with an amount, an id, a type, a creation time and a select flag.
 * The flag is the only field with a setter, so callers can mark orders in place while the rest
 * stays as loaded.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class InvoiceOrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String amount;
        private boolean select;
        private int id;
        private int type;
        private String create_time;

        public String getAmount() {
            return amount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
