/*
 * Holds a single url string, read through one getter.
 */
package com.selbelor.workerwebsite.model;

public class DownShareImgBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
