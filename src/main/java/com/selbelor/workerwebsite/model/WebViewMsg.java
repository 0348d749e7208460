/*
 * Carries a web view's load state and page title as one message; the setters return the same
 * instance, so create fills both fields in one chained call.
 */
package com.selbelor.workerwebsite.model;

public class WebViewMsg {

    /**
     * 状态为开始加载
     */
    public static String LOADSTART = "loadstart";
    /**
     * 状态为加载结束
     */
    public static String LOADEND = "loadend";


    private String title;

    public String getTitle() {
        return title;
    }

    public WebViewMsg setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets state before title and checks neither, e.g. create(LOADEND, "Home") gives state
     * "loadend" and title "Home".
     */
    public static WebViewMsg create(String status, String title) {
        WebViewMsg msg = new WebViewMsg();
        msg.setWebViewState(status).setTitle(title);
        return msg;
    }

    private String webViewState;

    public String getWebViewState() {
        return webViewState;
    }

    public WebViewMsg setWebViewState(String status) {
        this.webViewState = status;
        return this;
    }
}
