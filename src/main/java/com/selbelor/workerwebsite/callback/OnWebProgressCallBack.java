package com.selbelor.workerwebsite.callback;

/**
 * Loading progress (0-100) of a MyWebView page.
 */
public interface OnWebProgressCallBack {
    void onProgressChangeListener(int progress);
}
