/*
 * Fills the about page from local sources only: the version name read from the installed app, and
 * the company phone, WeChat and email from MyApp.systemParamBean. Two rows open the user agreement
 * and privacy pages in WebViewActivity.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.about;

import android.content.Intent;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.utils.PageTitle;
import com.selbelor.workerwebsite.utils.Params;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * 关于我们: app version, the company contacts from the system options, and the agreement links.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本 V" + WUtils.getAppVersionName(mContext));
        // The system options may still be null if they have not been loaded; in that case the
        // three contact views keep whatever the layout gives them.
        if (MyApp.systemParamBean != null) {
            ((TextView) findViewById(R.id.tv_tel)).setText(MyApp.systemParamBean.getCompany_tel());
            ((TextView) findViewById(R.id.tv_wx)).setText(MyApp.systemParamBean.getCompany_wx());
            ((TextView) findViewById(R.id.tv_email)).setText(MyApp.systemParamBean.getCompany_email());
        }
        findViewById(R.id.ll_agreement).setOnClickListener(v -> openWeb(PageTitle.userUseAgreement, Params.userAgreementUrl));
        findViewById(R.id.ll_privacy).setOnClickListener(v -> openWeb(PageTitle.userPrivacy, Params.privacyUrl));
    }

    /**
     * Both rows pass a heading as the tag extra and an address as the url extra, the same keys the
     * phone login page uses when it opens WebViewActivity.
     */
    private void openWeb(String tag, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void initEvent() {

    }
}
