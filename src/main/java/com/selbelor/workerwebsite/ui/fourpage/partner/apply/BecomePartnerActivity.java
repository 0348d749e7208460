/*
 * Drives the become-a-partner screen. It sets up the title bar, shows whether the logged-in user
 * is real-name verified, loads a fixed article page into the web view and handles two taps.
 * Tapping the status label opens the certification screen with request code 300; a RESULT_OK reply
 * flips both the label and the shared MyApp.loginBean to verified. Tapping apply reaches
 * BecomePartnerPresenter.apply only when that bean's auth_person_status is 2, and success comes
 * back through applySuccess.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.apply;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.center.PartnerCenterActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.views.MyWebView;

public class BecomePartnerActivity extends BaseActivity<BecomePartnerPresenter> implements BecomePartnerContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_certi)
    TextView tvCerti;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.webView)
    MyWebView webView;

    @Override
    public int getLayout() {
        return R.layout.activity_become_partner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated BecomePartnerActivity_ViewBinding,
        // which throws if a required view is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("成为合伙人");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Only status 2 counts as verified; any other value, such as 0 or 1, shows the unverified
        // label.
        tvCerti.setText(MyApp.loginBean.getAuth_person_status() == 2 ? "已实名" : "未实名");

        LogUtil.d("成为合伙人页面加载的url为https://app.partner-site.example/api/v1/articleDetail?type=7");
        webView.loadUrl("https://app.partner-site.example/api/v1/articleDetail?type=7");
    }

    @Override
    protected BecomePartnerPresenter createPresenter() {
        return new BecomePartnerPresenter(this);
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.tv_certi, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_certi:
                Intent intent = new Intent(mContext, MyCertificationActivity.class);
                // Request code 300 must match the check in onActivityResult, or a finished
                // certification never updates this screen.
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_apply:
                // Reads the shared bean, so a verification just reported through onActivityResult
                // lets the request through without reloading anything.
                if (MyApp.loginBean.getAuth_person_status() != 2) {
                    toastS("请先进行实名认证");
                    return;
                }
                mPresenter.apply();
                break;
        }
    }

    @Override
    public void applySuccess(String toastStr) {
        toastS(toastStr);


        Intent intent = new Intent(mContext, PartnerCenterActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the partner center
        // skips it.
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (300 == (requestCode) && resultCode == RESULT_OK) {
            tvCerti.setText("已实名");
            MyApp.loginBean.setAuth_person_status(2);
        }
    }
}
