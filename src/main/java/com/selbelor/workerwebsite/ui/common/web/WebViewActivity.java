/*
 * Shows a page in a MyWebView, using the launching Intent's "url" extra for the address and its
 * "tag" extra for the title. initView wires load progress to the progress bar, applies the web
 * view's settings, then loads the URL or shows an error toast when it is missing. When the web
 * view reports the load finished, URLs ending in .jpg, .jpeg or .png get a script that fits every
 * img element to the view's width.
 */
package com.selbelor.workerwebsite.ui.common.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.callback.OnWebProgressCallBack;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.views.MyWebView;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.webView)
    MyWebView webView;

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            //设置浏览器的进度条
            webView.setOnWebProgressCallBack(new OnWebProgressCallBack() {
                @Override
                public void onProgressChangeListener(int progress) {
                    // The bar is hidden only at exactly 100, so any later progress report below
                    // that shows it again.
                    pbWeb.setProgress(progress);
                    if (progress == 100) {
                        pbWeb.setVisibility(View.GONE);
                    } else {
                        pbWeb.setVisibility(View.VISIBLE);
                    }
                }
            });
            webView.initSetting(this);
            // getStringExtra returns null when the extra is absent, which the checks below turn
            // into an error toast or an unchanged title.
            String url = getIntent().getStringExtra("url");
            String tag = getIntent().getStringExtra("tag");
            LogUtil.d("webview页面收到的tag = " + tag + "---url = " + url);
            int positon = getIntent().getIntExtra("position", -1);
            if (url != null && !TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            } else {
                toastS("网络连接异常");
            }
            if (tag != null && !TextUtils.isEmpty(tag)) {
                title.setText(tag);
            }

            webView.setOnProgressListener(new MyWebView.onProgressListener() {
                @Override
                public void finish() {
                    // The suffix test is case-sensitive, so a name such as photo.PNG does not
                    // match and its image keeps its natural size.
                    if (url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png")) {
                        imgReset();//只针对图片
                    }
                }
            });
        }
    }

    private void imgReset() {
        // Runs a script through the javascript: scheme that caps each image's width at 100% of its
        // container and sets its height to auto, which keeps the aspect ratio.
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++) "
                + "{"
                + "var img = objs[i];  "
                + "img.style.maxWidth = '100%'; "
                + "img.style.height = 'auto'; "
                + "}"
                + "})()");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; before this call they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {
    }


    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen uses no presenter from the base class.
        return null;
    }
}
