/*
 * Applies the app's WebView settings and wires two callbacks. initSetting turns on JavaScript, DOM
 * storage and wide-viewport layout, installs a MyWebViewClient whose page-finished event is
 * forwarded to onProgressListener, and installs a chrome client that forwards each progress value
 * to OnWebProgressCallBack. Both listener fields are read only when an event fires, so they may be
 * set before or after initSetting. initSetting must run before loading a page for either callback
 * to be called.
 */
package com.selbelor.workerwebsite.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selbelor.workerwebsite.callback.OnWebProgressCallBack;

/**
 * WebView with the app's settings: initSetting installs MyWebViewClient (page finished ->
 * onProgressListener.finish()) and a chrome client that reports the load progress.
 */
public class MyWebView extends WebView {

    /**
     * This receives only the page-finished event. The client's started and error events are
     * ignored in initSetting.
     */
    public interface onProgressListener {
        void finish();
    }

    private OnWebProgressCallBack progressCallBack;
    private onProgressListener progressListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWebProgressCallBack(OnWebProgressCallBack callBack) {
        this.progressCallBack = callBack;
    }

    public void setOnProgressListener(onProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * The activity is captured by the page-finished callback and checked each time a page
     * finishes.
     */
    public void initSetting(Activity activity) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        MyWebViewClient client = new MyWebViewClient(this);
        client.setOnPageProgressListener(new MyWebViewClient.onPageProgressListener() {
            @Override
            public void started() {
            }

            @Override
            public void finish() {
                // A page finishing after the activity has begun closing is not reported, so the
                // listener never updates a screen that is going away.
                if (progressListener != null && !activity.isFinishing()) {
                    progressListener.finish();
                }
            }

            @Override
            public void error() {
            }
        });
        setWebViewClient(client);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress values from WebChromeClient run from 0 to 100 and are passed on
                // unchanged, including repeated values.
                if (progressCallBack != null) {
                    progressCallBack.onProgressChangeListener(newProgress);
                }
            }
        });
    }
}
