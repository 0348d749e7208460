/*
 * Pairs a total count with a list of visitor rows, each holding an intention flag, logo, name,
 * mobile, per-visitor total, type, creation time and uid. Only is_intention can change after
 * filling.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class TotalVisitorBean {

    private List<DataBean> data;
    /**
     * Stored as given, not counted from data, so it can differ from the list size, for example
     * when the list holds one page of a larger set.
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        /**
         * An int flag; setIs_intention updates it in this row only.
         */
        private int is_intention;
        private String logo;
        private String name;
        private String mobile;
        private int total;
        private int type;
        private String create_time;
        /**
         * uid is an int that reads 0 when absent.
         */
        private int uid;

        public int getIs_intention() {
            return is_intention;
        }

        public void setIs_intention(int is_intention) {
            this.is_intention = is_intention;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getUid() {
            return uid;
        }
    }
}
