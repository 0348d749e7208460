/*
 * Drives the registration screen: it collects a phone number, a verification code and a password,
 * checks them locally, and passes requests to RegisterPresenter. The presenter reports back
 * through registerSuccess or getCodeSuccess. Every click reaches onViewClicked through the
 * bindings in RegisterActivity_ViewBinding. initView sets up the title bar, the masked password
 * and one shared watcher over the three inputs. A successful registration stores the login data,
 * posts a "loginSuccess" event that this class also listens for so it can close itself, and
 * unwinds the task to the main screen.
 */
package com.selbelor.workerwebsite.ui.login.register;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.login.account.AccountLoginActivity;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.ClipBoardUtil;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @package com.selbelor.workerwebsite.ui.login.register
 * @fileName RegisterActivity
 * @describe 注册页
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract {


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
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    boolean hide = true;


    @Override
    protected RegisterPresenter createPresenter() {
        // Passes this activity as the RegisterContract view, so the presenter's callbacks land on
        // registerSuccess, getCodeSuccess and the base view methods.
        return new RegisterPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * EventBus subscriber for string events. Only the "loginSuccess" text finishes this screen,
     * and registerSuccess posts that text itself. Calling equals on the literal means a null text
     * does not throw.
     */
    @Subscribe
    public void getMessage(EventStrBean bean) {
        if ("loginSuccess".equals(bean.getText())) {
            finish();
        }
    }


    @Override
    public void initView() {
        // Reuses the shared title bar: left shows a back icon and right becomes a link to the
        // login screen.
        left.setImageResource(R.mipmap.back);
        right.setText(getStr(R.string.login));

        //初始化隐藏密码
        etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());

        tvUserAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("tag", "《用户使用协议》");
            intent.putExtra("url", "https://app.workersite.example/api/v1/articleDetail?type=1");
            startActivity(intent);
        });

        // The register button starts disabled. It is handed to CommonEditWatcher along with the
        // inputs, and nothing else in this class enables it.
        tvRegister.setEnabled(false);
        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(etCode);
        editTextList.add(etPhone);
        editTextList.add(etPass);
        // A single watcher instance sees the full list of fields and the button, and the loop
        // below attaches that same instance to each field.
        CommonEditWatcher commonEditWatcher = new CommonEditWatcher(editTextList, tvRegister);
        for (int i = 0; i < editTextList.size(); i++) {
            editTextList.get(i).addTextChangedListener(commonEditWatcher);
        }

    }

    @Override
    public void initEvent() {
    }


    @Override
    public void registerSuccess(LoginBean t) {
        // Clears the loading state, then saves the returned login data before announcing success.
        // After that, finishAllButMain closes the remaining screens apart from the main one.
        hide();
        WUtils.refreshLoginBean(t);
        EventBus.getDefault().post(new EventStrBean("loginSuccess"));
        AppControl.getInstance().finishAllButMain();
    }

    @Override
    public void getCodeSuccess() {
        hide();
        toastS("获取验证码成功");
        // The countdown on the code button starts only after the server answers with success, so a
        // failed request leaves the button unchanged.
        PhoneValidateUtil.startTime(tvGetCode);
    }


    @OnClick({R.id.tv_get_code, R.id.right, R.id.iv_hide, R.id.tv_user_agreement,
            R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only emptiness is checked here, and any non-empty text goes to the presenter as
                // typed.
                String getCodePhoneNum = etPhone.getText().toString();
                if (TextUtils.isEmpty(getCodePhoneNum)) {
                    toastS("请输入手机号");
                    return;
                }
                mPresenter.getCode(getCodePhoneNum);
                break;
            case R.id.right:
                startActivity(new Intent(mContext, AccountLoginActivity.class));
                break;
            case R.id.iv_hide:
                // Toggles masking by comparing against the shared singleton. If the field
                // currently uses HideReturns (text visible), it goes back to Password with the
                // "hide" icon. Any other state, including the initial masked one, becomes visible
                // with the "hide_not" icon.
                if (HideReturnsTransformationMethod.getInstance() == etPass.getTransformationMethod()) {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the transformation is
                    // swapped, so typing continues where the user left off.
                    etPass.setSelection(etPass.getText().length());
                    ivHide.setImageResource(R.mipmap.hide);
                } else {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPass.setSelection(etPass.getText().length());
                    ivHide.setImageResource(R.mipmap.hide_not);
                }
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("tag", "《用户使用协议》");
                intent.putExtra("url", "https://app.workersite.example/api/v1/articleDetail?type=1");
                startActivity(intent);
                break;
            case R.id.tv_register:
                String registerPhoneNum = etPhone.getText().toString();
                String registerCode = etCode.getText().toString();
                String pass = etPass.getText().toString();
                // The checks run in order and stop at the first failure. With an empty code and an
                // empty password, for example, only the code prompt is shown.
                if (TextUtils.isEmpty(registerPhoneNum)) {
                    toastS("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(registerCode)) {
                    toastS("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    toastS("请输入密码");
                    return;
                }
                // Length is counted in Java chars. A 7-char password is rejected, while both 8 and
                // 20 pass.
                if (pass.length() < 8 || pass.length() > 20) {
                    toastS("密码长度为8-20个字符");
                    return;
                }
                // Whatever ClipBoardUtil.paste() returns is sent as the invite argument of the
                // request.
                mPresenter.register(registerPhoneNum, registerCode, pass, ClipBoardUtil.paste());
                break;
        }
    }
}
