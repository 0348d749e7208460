/*
 * Carries a total_amt string and a list of rows, each with name, total and logo as text.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class ProfitBean {

    /**
     * Stored as given and never computed from the rows, so it can differ from the sum of the row
     * totals.
     */
    private String total_amt;
    private List<DataBean> data;

    public String getTotal_amt() {
        return total_amt;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String total;
        private String logo;

        public String getName() {
            return name;
        }

        public String getTotal() {
            return total;
        }

        public String getLogo() {
            return logo;
        }
    }
}
