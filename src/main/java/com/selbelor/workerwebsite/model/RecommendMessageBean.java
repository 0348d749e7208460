/*
 * Holds a list of message entries with type, read flag, title, summary, creation time, two ids and
 * a url. Only the read flag can change after filling, through setIs_read.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class RecommendMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        /**
         * An int flag; setIs_read changes it in this object only, letting a caller mark one entry
         * without refetching the list.
         */
        private int is_read;
        private String title;
        private String summary;
        private String create_time;
        private int id;
        /**
         * object_id is a String while id is an int, so the two need different comparisons and
         * defaults (null versus 0).
         */
        private String object_id;
        private String url;

        public int getType() {
            return type;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getObject_id() {
            return object_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
