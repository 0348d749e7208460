/*
 * Collects a phone number and an SMS code; the get-code and login buttons check only for empty
 * input before calling PhoneLoginPresenter. A sent code starts the countdown on the get-code
 * button through PhoneValidateUtil. A successful login refreshes the stored login bean, posts
 * refreshToken and loginSuccess, and finishes every screen except the main one. The title's right
 * view opens registration, and the agreement row opens a fixed article page in WebViewActivity.
 */
package com.selbelor.workerwebsite.ui.login.phone;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.login.register.RegisterActivity;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.ClipBoardUtil;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Phone + SMS-code login, started from AccountLoginActivity. An unknown number is registered by
 * the server; the referral code comes from the clipboard, as in RegisterActivity.
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginContract {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;

    @Override
    public int getLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        findViewById(R.id.right).setOnClickListener(v -> startActivity(new Intent(mContext, RegisterActivity.class)));
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("tag", "《用户使用协议》");
            intent.putExtra("url", "https://app.workerportal.example/api/v1/articleDetail?type=1");
            startActivity(intent);
        });
        tvGetCode.setOnClickListener(v -> {
            // Only emptiness is checked here; the number's format is left to the server, and the
            // presenter shows the server's message if it refuses the number.
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toastS("请输入手机号");
                return;
            }
            mPresenter.getCode(phone);
        });
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            // The phone is checked before the code, so with both empty only the phone prompt
            // appears.
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toastS("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                toastS("请输入验证码");
                return;
            }
            mPresenter.login(phone, code, ClipBoardUtil.paste());
        });
    }

    @Override
    public void initEvent() {
    }

    @Subscribe
    public void getMessage(EventStrBean event) {
        // Closes this page when any login page posts loginSuccess, including this one through
        // loginSuccess below.
        if ("loginSuccess".equals(event.getText())) {
            finish();
        }
    }

    @Override
    public void getCodeSuccess() {
        toastS("获取验证码成功");
        // The countdown starts only after server code 1, because getCodeSuccess is called on no
        // other path.
        PhoneValidateUtil.startTime(tvGetCode);
    }

    @Override
    public void loginSuccess(LoginBean data) {
        // The bean is stored before the two events are posted, so their handlers run against the
        // new login.
        WUtils.refreshLoginBean(data);
        EventBus.getDefault().post(new EventStrBean("refreshToken"));
        EventBus.getDefault().post(new EventStrBean("loginSuccess"));
        AppControl.getInstance().finishAllButMain();
    }
}
