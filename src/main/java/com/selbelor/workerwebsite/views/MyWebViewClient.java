/*
 * Sends every link a page opens back into the owning MyWebView, cancels loads whose SSL
 * certificate fails checks, and reports page progress to one optional listener. The WebView calls
 * onPageStarted, onPageFinished and onReceivedError, which forward to started, finish and error on
 * the listener set through setOnPageProgressListener. If no listener is set, those callbacks are
 * skipped. onPageFinished also turns automatic image loading back on if the view's settings had it
 * off.
 */
package com.selbelor.workerwebsite.views;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;

public class MyWebViewClient extends WebViewClient {

    // ======================Timer================================
    private final Handler mHandler = new Handler();
    private final Runnable mTimerTask = new Runnable() {
        public void run() {
        }
    };

    private void startTimer() {
    }

    private void cancelTimer() {
        mHandler.removeCallbacks(mTimerTask);
    }

    /**
     * Loads the URL into the stored MyWebView rather than the view argument. Returning true tells
     * WebView that this navigation was handled here.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        mWebView.loadUrl(url);
        return true;

    }

    private final MyWebView mWebView;

    public MyWebViewClient(MyWebView webView) {
        this.mWebView = webView;
    }

    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    /**
     * Reports the failure three ways: a URL log through the private helper, a toast, and the
     * listener's error callback. failingUrl must be non-null, because the helper calls endsWith on
     * it.
     */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, null);
        onReceivedError(failingUrl);
        UIUtils.showToast("加载失败");
        if(null!=listener){
            listener.error();
        }
    }

    /**
     * 证书校验失败时取消加载
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if(null!=listener){
            listener.started();
        }
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtil.d("======> onPageFinished 加载完成");
        if(null!=listener){
            listener.finish();
        }
        // Reads the setting first, so the setter only runs when images were off. Once it is on,
        // later pages skip this step.
        if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    /**
     * Null until setOnPageProgressListener is called, so each callback site checks it before use.
     */
    private onPageProgressListener listener;
    public interface onPageProgressListener{
        void started();
        void finish();
        void error();
    }
    public void setOnPageProgressListener(onPageProgressListener listener){
        this.listener = listener;
    }


    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    private void onReceivedError(String url) {
        if (url.endsWith(".html") || url.endsWith(".jsp")) {
            LogUtil.d("url error: " + url);
        }
    }
}
