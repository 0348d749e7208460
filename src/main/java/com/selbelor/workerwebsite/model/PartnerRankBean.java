/*
 * Holds ranking rows of logo, name and commission. Commission is text, not a number, so sorting or
 * summing needs parsing; getData returns null when unfilled.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class PartnerRankBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String logo;
        private String name;
        private String commission;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getCommission() {
            return commission;
        }
    }
}
