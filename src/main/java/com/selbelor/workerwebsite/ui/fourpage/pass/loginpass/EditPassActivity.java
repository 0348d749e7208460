/*
 * Lets the signed-in user reset their login password with a verification code. It shows the masked
 * mobile number from MyApp.loginBean, requests a code for the full number through
 * EditPassPresenter.getCode, toggles password visibility, and checks both inputs before calling
 * editPass. The presenter answers through getCodeSuccess, which toasts and starts
 * PhoneValidateUtil's countdown on tvCode, or editSuccess, which toasts and closes the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.loginpass;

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
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;

import java.util.ArrayList;
import java.util.List;

//重置登录密码Activity
public class EditPassActivity extends BaseActivity<EditPassPresenter> implements EditPassContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected EditPassPresenter createPresenter() {
        return new EditPassPresenter(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("重置密码");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // MyApp.loginBean must already be set when this screen opens; the masked number is shown
        // here, while the unmasked getMobile value is what the code request sends.
        tvPhone.setText(MyApp.loginBean.getMask_mobile());

        List<EditText> etList = new ArrayList<>();
        etList.add(etCode);
        etList.add(etPass);
        // One watcher instance is shared by both fields and is also given tvSubmit, so edits to
        // either field reach the same watcher.
        CommonEditWatcher commonEditWatcher = new CommonEditWatcher(etList, tvSubmit);
        for (EditText item : etList) {
            item.addTextChangedListener(commonEditWatcher);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void editSuccess(String msg) {
        toastS(msg);
        finish();
    }

    @Override
    public void getCodeSuccess(String msg) {
        toastS(msg);
        // The countdown starts only after the server reports success, so a failed request leaves
        // tvCode as it was.
        PhoneValidateUtil.startTime(tvCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_pass;
    }

    @OnClick({R.id.tv_code, R.id.iv_hide, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                mPresenter.getCode(MyApp.loginBean.getMobile());
                break;
            case R.id.iv_hide:
                // Visibility is read from the field itself by comparing it with the shared
                // PasswordTransformationMethod instance; any other method counts as visible, so
                // the next tap switches it back to hidden.
                if (etPass.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    ivHide.setImageResource(R.mipmap.hide_not);
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivHide.setImageResource(R.mipmap.hide);
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_submit:
                // The code is not trimmed, so a code of only spaces passes the empty check, while
                // the password below is trimmed first.
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)){
                    toastS("请输入验证码");
                    return;
                }
                String pass = etPass.getText().toString().trim();
                if (TextUtils.isEmpty(pass)){
                    toastS("请输入密码");
                    return;
                }
                // Length is counted after trimming: "  abcdefg  " becomes 7 characters and is
                // rejected, and any length from 8 to 20 inclusive is accepted.
                if (pass.length()<8||pass.length()>20){
                    toastS("密码长度为8-20个字符");
                    return;
                }
                mPresenter.editPass(code, pass);
                break;
        }
    }
}
