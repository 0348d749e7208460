/*
 * Screen where a user links a phone number to a login. It reads profile values (type, name, head,
 * openId, unionId, gender) from the starting Intent, collects a phone number and a verification
 * code, and passes button clicks to BindPhonePresenter. The presenter answers through the
 * BindPhoneContract callbacks: getCodeSuccess after a code request, showWeb for the agreement
 * page, and bindSuccess with the returned LoginBean. The Intent values are read once in initView
 * and kept in fields until the bind request is sent.
 */
package com.selbelor.workerwebsite.ui.login.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.login.select_city.SelectCityActivity;
import com.selbelor.workerwebsite.utils.ClipBoardUtil;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Comes from the "type" extra and is 0 when that extra is absent. The string fields below stay
     * null when their extras are missing and are passed unchanged to the bind request.
     */
    private int type;
    private String nickName;
    private String logo;
    private String gender;
    private String openId;
    private String unionId;

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        title.setText(getStr(R.string.bind_phone));
        left.setImageResource(R.mipmap.back);
        type = getIntent().getIntExtra("type", 0);
        nickName = getIntent().getStringExtra("name");
        logo = getIntent().getStringExtra("head");
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        gender = getIntent().getStringExtra("gender");

        // The button starts disabled. One CommonEditWatcher instance is registered on both fields
        // and given tvLogin, so edits in either field reach the same watcher.
        tvLogin.setEnabled(false);
        List<EditText> list = new ArrayList<>();
        list.add(etPhone);
        list.add(etCode);
        CommonEditWatcher commonEditWatcher = new CommonEditWatcher(list, tvLogin);
        for (EditText editText : list) {
            editText.addTextChangedListener(commonEditWatcher);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {

    }

    /**
     * One handler serves three views and picks its branch by view id. Empty phone or code text
     * shows a toast and returns before any request is made.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phoneString = etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneString)) {
                    toastS("请输入手机号");
                    return;
                }
                mPresenter.getCode(phoneString);
                break;
            case R.id.tv_login:
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toastS("请输入手机号");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    toastS("请输入验证码");
                    return;
                }
                // The Intent-derived fields go out with the entered phone and code. The result of
                // ClipBoardUtil.paste() is sent as the last argument.
                mPresenter.bind(phone,code,type,nickName,logo,openId,unionId,gender,
                        ClipBoardUtil.paste());
                break;
            case R.id.tv_user_agreement:
                mPresenter.getAgreement();
                break;
        }
    }

    @Override
    public void bindSuccess(LoginBean data) {
        WUtils.refreshLoginBean(data);
        EventBus.getDefault().post(new EventStrBean("refreshToken"));
        EventBus.getDefault().post(new EventStrBean("loginSuccess"));
        // A missing "tag" extra fails this check because "main".equals(null) is false. Only
        // callers that pass "main" get this screen closed; all others open SelectCityActivity
        // without finishing this one.
        if ("main".equals(getIntent().getStringExtra("tag"))){
            finish();
        }else {
            Intent intent = new Intent(mContext,SelectCityActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void getCodeSuccess() {
        // The presenter calls this only when a code request returns response code 1.
        PhoneValidateUtil.startTime(tvGetCode);
    }

    @Override
    public void showWeb(String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // The "tag" extra holds the page heading. The "url" extra holds the first agreement
        // article's address supplied by the presenter.
        intent.putExtra("tag","用户使用协议");
        intent.putExtra("url", url);
        startActivity(intent);
    }

}
