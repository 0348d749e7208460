/*
 * Wraps a list of entries holding one URL each. Unlike most beans here, the URL can be replaced
 * through setUrl.
 */
package com.selbelor.workerwebsite.model;

import java.util.List;

public class ImagePathBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
