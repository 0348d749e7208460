/*
 * Combines a reward summary (title, description, num, amount, status) with a list of rows, each
 * holding a code, amount and status.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class RecruitRewardBean {

    private List<DataBean> data;
    private String title;
    private String description;
    /**
     * num and status read 0 when absent. The top-level amount is stored text, not derived from the
     * rows' amounts.
     */
    private int num;
    private String amount;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getNum() {
        return num;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * code and amount are text, while status is an int that defaults to 0.
         */
        private String code;
        private String amount;
        private int status;

        public String getCode() {
            return code;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}
