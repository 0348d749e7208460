/*
 * Wraps a list of articles under the key data; each DataBean carries a description, title, content
 * and url, all read through getters only.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class ArticleListBean {

    /**
     * Null until filled, for example when the parsed JSON has no data key, so check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String description;
        private String title;
        private String content;
        private String url;

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
