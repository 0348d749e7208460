/*
 * Account-and-password login screen that checks input locally, hands it to AccountLoginPresenter,
 * and reacts to the presenter's AccountLoginContract callbacks. Every click goes through
 * onViewClicked, which branches on the view id to toggle password visibility, open the agreement,
 * register, phone-login or reset screens, or start a login. WeChat and QQ login go through
 * ShareSDK: threeLogin sets a listener whose onComplete turns the platform profile into a gender
 * code and calls the presenter. The presenter then either reports success or asks for the
 * phone-binding screen through toBind. On success, a loginSuccess event finishes this screen, and
 * AppControl closes the other activities except the main one.
 */
package com.selbelor.workerwebsite.ui.login.account;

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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.login.bind.BindPhoneActivity;
import com.selbelor.workerwebsite.ui.login.forget.ForgetPassActivity;
import com.selbelor.workerwebsite.ui.login.phone.PhoneLoginActivity;
import com.selbelor.workerwebsite.ui.login.register.RegisterActivity;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountLoginActivity extends BaseActivity<AccountLoginPresenter> implements AccountLoginContract {


    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.tv_forget_pass)
    TextView tvForgetPass;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;

    @Override
    public int getLayout() {
        return R.layout.activity_login_account;
    }

    @Override
    protected AccountLoginPresenter createPresenter() {
        return new AccountLoginPresenter(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        right.setText("注册");

        List<EditText> list = new ArrayList<>();
        list.add(etAccount);
        list.add(etPass);
        // One shared watcher is attached to both fields, so an edit in either one reaches the same
        // object, which also holds the login button.
        CommonEditWatcher watcher = new CommonEditWatcher(list, tvLogin);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addTextChangedListener(watcher);
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * Receives EventStrBean posts while this activity is registered on the bus. Only the text
     * loginSuccess closes the screen, and every other text is ignored.
     */
    @Subscribe
    public void getMessage(EventStrBean event) {
        if ("loginSuccess".equals(event.getText())) {
            finish();
        }
    }


    @Override
    public void loginSuccess(LoginBean data) {
        WUtils.refreshLoginBean(data);
        // refreshToken is posted before loginSuccess, so subscribers see the new token request
        // first. The second event also reaches getMessage above and finishes this screen.
        EventBus.getDefault().post(new EventStrBean("refreshToken"));
        EventBus.getDefault().post(new EventStrBean("loginSuccess"));
        AppControl.getInstance().finishAllButMain();
    }


    @OnClick({R.id.iv_hide, R.id.right, R.id.tv_user_agreement, R.id.tv_login, R.id.tv_phone_login, R.id.tv_forget_pass, R.id.iv_wechat, R.id.iv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hide:
                // The check compares against the shared visible-text instance. Any other state,
                // including the field's starting one, falls to the else branch and reveals the
                // text.
                if (HideReturnsTransformationMethod.getInstance() == etPass.getTransformationMethod()) {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method redraws the text, and the selection is
                    // set to the text length so the cursor stays at the end.
                    etPass.setSelection(etPass.getText().length());
                    ivHide.setImageResource(R.mipmap.hide);
                } else {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPass.setSelection(etPass.getText().length());
                    ivHide.setImageResource(R.mipmap.hide_not);
                }
                break;
            case R.id.tv_user_agreement:
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                intent1.putExtra("tag", "《用户使用协议》");
                intent1.putExtra("url", "https://app.workerportal.example/api/v1/articleDetail?type=1");
                startActivity(intent1);
                break;
            case R.id.tv_login:
                String account = etAccount.getText().toString();
                String pass = etPass.getText().toString();
                // Checks run in order: empty account, then empty password, then length. Text is
                // not trimmed, so spaces count as characters.
                if (TextUtils.isEmpty(account)) {
                    toastS("请输入您的账号");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    toastS("请输入密码");
                    return;
                }

                // Accepts 8 to 20 characters inclusive. For example, a 7-character password is
                // rejected, 8 and 20 pass, and 21 is rejected.
                if (pass.length() < 8 || pass.length() > 20) {
                    toastS("密码长度为8-20个字符");
                    return;
                }

                mPresenter.login(account, pass);
                break;
            case R.id.tv_phone_login:
                startActivity(new Intent(mContext, PhoneLoginActivity.class));
                break;
            case R.id.tv_forget_pass:
                Intent intent = new Intent(mContext, ForgetPassActivity.class);
                intent.putExtra("tag", "login");
                startActivity(intent);
                break;
            case R.id.iv_wechat:
                threeLogin(Wechat.NAME);
                break;
            case R.id.iv_qq:
                threeLogin(QQ.NAME);
                break;
            case R.id.right:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
        }
    }


    /**
     * Asks ShareSDK for the user profile of the named platform and reacts through the listener set
     * below. The client and authorisation checks at the end only show a toast or write a log. They
     * do not stop the request made by showUser.
     */
    private void threeLogin(String platform) {
        LogUtil.d("调用了第三方登录" + platform);
        Platform plat = ShareSDK.getPlatform(platform);
        plat.showUser(null);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform authPlatform, int i, HashMap<String, Object> map) {
                // The profile is read from the captured plat's local store rather than from
                // authPlatform. The map argument is used only for the WeChat ids.
                PlatformDb db = plat.getDb();
                LogUtil.e(platform + "登录成功" + db.getUserName() + db.getUserId() + db.getUserIcon());
                LogUtil.e(platform + "登录成功获取的map = " + map.toString());
                String userGender = db.getUserGender();

                String gender = "0";
                //性别：1为男，2为女，其余为0

                if ("f".equals(userGender)) {
                    gender = "2";
                } else if ("m".equals(userGender)) {
                    gender = "1";
                }
                // WeChat sends type 1 with openid and unionid taken from the callback map. QQ
                // sends type 2 with the platform user id as openId and an empty unionId. Both also
                // pass the nickname, icon and gender code, which the presenter uses only if
                // binding is needed.
                if (Wechat.NAME.equals(platform)) {
                    LogUtil.e("微信登录获取的userId = " + db.getUserId() + "\n"
                            + "unionId = " + db.get("unionid") + "\n"
                            + "userName = " + db.getUserName() + "\n"
                            + "userGender = " + db.getUserGender() + "\n"
                            + "userHead = " + db.getUserIcon() + "\n"
                            + "openId = " + db.get("openid"));

                    //微信返回unionid,type为1
                    mPresenter.threeLogin(1, (String) map.get("openid"), (String) map.get("unionid"), db.getUserName(), db.getUserIcon(), gender);
                } else {
                    LogUtil.e("QQ获取的userId = " + db.getUserId() + "\n"
                            + "unionId = " + db.get("unionId") + "\n"
                            + "userName = " + db.getUserName() + "\n"
                            + "userGender = " + db.getUserGender() + "\n"
                            + "userHead = " + db.getUserIcon() + "\n"
                            + "openId = " + db.get("openid"));
                    //QQ没有unionid
                    mPresenter.threeLogin(2, db.getUserId(), "", db.getUserName(), db.getUserIcon(), gender);
                }
            }

            @Override
            public void onError(Platform authPlatform, int i, Throwable throwable) {
                throwable.printStackTrace();
                LogUtil.e(platform + "onError : " + throwable.toString());
                // The toast is posted with runOnUiThread so it shows on the main thread whatever
                // thread runs this callback.
                runOnUiThread(() -> toastS("网络连接异常"));
            }

            @Override
            public void onCancel(Platform authPlatform, int i) {
                runOnUiThread(() -> toastS("取消登录"));
            }
        });

        if (!plat.isClientValid()) {
            // The message names WeChat only when platform equals Wechat.NAME, and every other
            // value gets the QQ text.
            runOnUiThread(() -> toastS(Wechat.NAME.equals(platform) ? "您尚未安装微信客户端" : "您尚未安装QQ客户端"));
            LogUtil.e("尚未安装客户端");
        }
        if (plat.isAuthValid()) {
            LogUtil.e("已授权登录，转入APP登录");
        }
    }


    /**
     * Passes the six values as extras under the keys type, name, head, openId, unionId and gender.
     * The binding screen must read these same keys.
     */
    @Override
    public void toBind(int type, String name, String head, String openId, String unionId, String gender) {

        //跳转到绑定页面
        Intent intent = new Intent(mContext, BindPhoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("head", head);
        intent.putExtra("openId", openId);
        intent.putExtra("unionId", unionId);
        intent.putExtra("gender", gender);
        startActivity(intent);
    }
}
