/*
 * Wraps a single read-only url string that is null until filled.
 */
package com.selbelor.workerwebsite.model;

public class UrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
