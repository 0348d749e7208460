/*
 * Three read-only values: url and version as text, and must as an int that reads 0 when absent.
 */
package com.selbelor.workerwebsite.model;

public class UpdateBean {

    private String url;
    private int must;
    private String version;

    public String getUrl() {
        return url;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }
}
