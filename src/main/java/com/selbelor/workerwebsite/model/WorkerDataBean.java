/*
 * Combines visit and share totals (visite_person, visite_total, share_count) with a list of rows,
 * each pairing a time string with an int total.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class WorkerDataBean {

    private List<DataBean> data;
    /**
     * The three counts are stored as given, not summed from data, so they read 0 when absent and
     * can differ from the rows' totals.
     */
    private int visite_person;
    private int visite_total;
    private int share_count;

    public List<DataBean> getData() {
        return data;
    }

    public int getVisite_person() {
        return visite_person;
    }

    public int getVisite_total() {
        return visite_total;
    }

    public int getShare_count() {
        return share_count;
    }

    public static class DataBean {

        /**
         * An int that reads 0 when absent, paired with time text that is not parsed here.
         */
        private int total;
        private String time;

        public int getTotal() {
            return total;
        }

        public String getTime() {
            return time;
        }
    }
}
