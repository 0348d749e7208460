/*
 * Lists ranking rows of logo, name and total. Unlike the other rank beans, total is an int, so an
 * absent value reads as 0 rather than null.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class RankBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String logo;
        private String name;
        private int total;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }
    }
}
