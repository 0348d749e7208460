/*
 * Screen for resetting a password with a phone number, a verification code and a new password,
 * acting as the view half of ForgetPassPresenter. createPresenter supplies the presenter, onCreate
 * binds the layout's views with ButterKnife, and initView sets up the title bar and hooks one
 * shared text watcher to the three input fields. Clicks on the get-code, eye-icon and reset views
 * all arrive at onViewClicked, which checks the input locally before calling the presenter. The
 * presenter reports back through getCodeSuccess and resetSuccess.
 */
package com.selbelor.workerwebsite.ui.login.forget;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ForgetPassActivity extends BaseActivity<ForgetPassPresenter> implements ForgetPassContract {


    @Override
    protected ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter(this);
    }

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * Closes this screen when an EventStrBean with the text loginSuccess is delivered and ignores
     * any other text. Because equals is called on the literal, a null text simply fails the test.
     */
    @Subscribe
    public void getMessage(EventStrBean e) {
        if ("loginSuccess".equals(e.getText())) {
            finish();
        }
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("忘记密码");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        List<EditText> list = new ArrayList<>();
        list.add(etPhone);
        list.add(etCode);
        list.add(etPass);

        // One watcher instance is built with all three fields and the reset button, then added to
        // each field, so an edit in any of them reaches the same watcher.
        CommonEditWatcher watcher = new CommonEditWatcher(list, tvReset);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addTextChangedListener(watcher);
        }

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void resetSuccess() {
        finish();
    }

    @Override
    public void getCodeSuccess() {
        // Hides the progress state, confirms with a short toast, then passes the get-code view to
        // PhoneValidateUtil.startTime.
        hide();
        toastS("获取验证码成功");
        PhoneValidateUtil.startTime(tvGetCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pass;
    }

    @OnClick({R.id.tv_get_code, R.id.iv_hide, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toastS("请输入手机号");
                    return;
                }
                mPresenter.getCode(phone);
                break;
            case R.id.iv_hide:
                // Toggles visibility by comparing the current transformation method with the
                // shared HideReturnsTransformationMethod instance. Plain text switches to masked
                // with the hide icon, and anything else becomes plain with the hide_not icon.
                if (HideReturnsTransformationMethod.getInstance() == etPass.getTransformationMethod()) {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Moving the selection to the text length keeps the cursor at the end after
                    // the transformation changes.
                    etPass.setSelection(etPass.getText().length());
                    ivHide.setImageResource(R.mipmap.hide);
                } else {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPass.setSelection(etPass.getText().length());
                    ivHide.setImageResource(R.mipmap.hide_not);
                }
                break;
            case R.id.tv_reset:
                String phone1 = etPhone.getText().toString();
                String code = etCode.getText().toString();
                String pass = etPass.getText().toString();
                // The checks run in order: phone, code, password, then length. The first failure
                // shows its toast and returns without calling the presenter.
                if (TextUtils.isEmpty(phone1)) {
                    toastS("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toastS("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    toastS("请输入密码");
                    return;
                }
                // Accepts lengths 8 to 20 inclusive, so 7 characters are rejected, 8 and 20 pass,
                // and 21 are rejected.
                if (pass.length() < 8 || pass.length() > 20) {
                    toastS("密码长度为8-20个字符");
                    return;
                }
                mPresenter.resetPass(phone1, code, pass);
                break;
        }
    }
}
