/*
 * Lists verification messages with create_time, title, summary, read flag, id and type. Only the
 * read flag can change after filling, through setIs_read.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class VerifyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        private String title;
        private String summary;
        /**
         * is_read, id and type are ints that read 0 when absent; setIs_read updates this row only.
         */
        private int is_read;
        private int id;
        private int type;

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }
}
