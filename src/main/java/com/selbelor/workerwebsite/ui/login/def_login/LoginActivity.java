/*
 * Entry login screen offering one-key carrier login, WeChat or QQ sign-in, or a move to account
 * login. One-key and social logins both end in LoginPresenter, which calls loginSuccess when the
 * server accepts or toBind when a social account still needs a phone; toBind opens
 * BindPhoneActivity with the platform data. On success the login bean is refreshed, refreshToken
 * and loginSuccess events are posted, and all screens but the main one are finished. getMessage
 * also closes this screen on a loginSuccess event posted from another login page.
 */
package com.selbelor.workerwebsite.ui.login.def_login;

import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.onekeylogin.OneKeyLogin;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.login.account.AccountLoginActivity;
import com.selbelor.workerwebsite.ui.login.bind.BindPhoneActivity;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.ClipBoardUtil;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录页：一键登录、微信/QQ登录，或转到账号密码登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract {

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_one_key).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_account_login).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_wechat).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_qq).setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initEvent() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one_key:
                // Without loaded system options the key falls back to an empty string, and
                // OneKeyLogin is still called with it.
                String key = MyApp.systemParamBean == null ? "" : MyApp.systemParamBean.getMobile_auth_key_android();
                OneKeyLogin.getToken(mContext, key, new OneKeyLogin.TokenListener() {
                    @Override
                    public void onToken(String token) {
                        // Loading is shown only once a token arrives; a failure just toasts the
                        // reason OneKeyLogin gives.
                        loading();
                        // The clipboard text is sent along with the token, as the phone login does
                        // with its referral code.
                        mPresenter.login(token, ClipBoardUtil.paste());
                    }

                    @Override
                    public void onFailed(String reason) {
                        toastS(reason);
                    }
                });
                break;
            case R.id.tv_account_login:
                startActivity(new Intent(mContext, AccountLoginActivity.class));
                break;
            case R.id.iv_wechat:
                threeLogin(Wechat.NAME);
                break;
            case R.id.iv_qq:
                threeLogin(QQ.NAME);
                break;
        }
    }

    /**
     * 与账号登录页相同：微信以type 1传openid/unionid，QQ以type 2传userId
     */
    private void threeLogin(String platform) {
        LogUtil.d("调用了第三方登录" + platform);
        Platform plat = ShareSDK.getPlatform(platform);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform authPlatform, int i, HashMap<String, Object> map) {
                PlatformDb db = plat.getDb();
                // Comparing from the literal side means a null gender simply fails both checks;
                // for example, "f" gives "2", "m" gives "1", and null or any other value stays
                // "0".
                String userGender = db.getUserGender();
                //性别：1为男，2为女，其余为0
                String gender = "0";
                if ("f".equals(userGender)) {
                    gender = "2";
                } else if ("m".equals(userGender)) {
                    gender = "1";
                }
                if (Wechat.NAME.equals(platform)) {
                    mPresenter.threeLogin(1, (String) map.get("openid"), (String) map.get("unionid"), db.getUserName(), db.getUserIcon(), gender);
                } else {
                    mPresenter.threeLogin(2, db.getUserId(), "", db.getUserName(), db.getUserIcon(), gender);
                }
            }

            @Override
            public void onError(Platform authPlatform, int i, Throwable throwable) {
                LogUtil.e(platform + "onError : " + throwable.toString());
                // Every error shows the same network message; a missing client is reported
                // separately, right after showUser.
                runOnUiThread(() -> toastS("网络连接异常"));
            }

            @Override
            public void onCancel(Platform authPlatform, int i) {
                runOnUiThread(() -> toastS("取消登录"));
            }
        });
        plat.showUser(null);
        // This check runs right after the sign-in starts and does not depend on the callbacks, so
        // without the client the install hint appears at once.
        if (!plat.isClientValid()) {
            toastS(Wechat.NAME.equals(platform) ? "您尚未安装微信客户端" : "您尚未安装QQ客户端");
        }
    }

    @Subscribe
    public void getMessage(EventStrBean event) {
        if ("loginSuccess".equals(event.getText())) {
            finish();
        }
    }

    @Override
    public void loginSuccess(LoginBean data) {
        // The new login bean is stored before the events are posted, so the handlers of
        // refreshToken and loginSuccess run after the bean is replaced.
        WUtils.refreshLoginBean(data);
        EventBus.getDefault().post(new EventStrBean("refreshToken"));
        EventBus.getDefault().post(new EventStrBean("loginSuccess"));
        AppControl.getInstance().finishAllButMain();
    }

    @Override
    public void toBind(int type, String name, String head, String openId, String unionId, String gender) {
        // Each value the presenter received is forwarded as an extra under the same name as its
        // parameter.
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
