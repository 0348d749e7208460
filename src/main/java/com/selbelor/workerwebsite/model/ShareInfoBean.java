/*
 * Holds share content: logo, title, url and content. Only url has a setter, so a caller can
 * replace the link while the other three stay as filled.
 */
package com.selbelor.workerwebsite.model;

public class ShareInfoBean {

    private String logo;
    private String title;
    private String url;
    private String content;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }
}
