/*
 * Wraps a list of coin records under data; each DataBean has opt_type, num, content and
 * create_time.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class CoinBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int opt_type;
        /**
         * num and opt_type are ints and read as 0 when the key is absent; content and create_time
         * stay strings.
         */
        private int num;
        private String content;
        private String create_time;

        public int getOpt_type() {
            return opt_type;
        }

        public int getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
