/*
 * Binds or unbinds WeChat and QQ as login accounts. initView asks the presenter for the bind
 * state, and showBindState stores it in mBean and labels each row. A tap then reads the stored
 * state to choose between the unbind dialog and a ShareSDK sign-in whose result goes to bindThird.
 * The presenter reports any change through bindChanged, which sets RESULT_OK for the caller.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.bind;

import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.UrlBean;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind.PayAccountBindContract;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind.PayAccountBindPresenter;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.views.dialog.UnbindAccountDialog;

import java.util.HashMap;

/**
 * 账号绑定: bind or unbind the WeChat (type 1) and QQ (type 2) login accounts, through the same
 * presenter as the payout accounts. Any change sets RESULT_OK for SettingActivity (request 300)
 * and WelfareCenterActivity (request 302).
 */
public class AccountBindActivity extends BaseActivity<PayAccountBindPresenter> implements PayAccountBindContract {
    private TextView tvWechat, tvQq;
    /**
     * Starts as an empty bean so that a tap before the bind state arrives still has a non-null
     * bean to read.
     */
    private BindStateBean mBean = new BindStateBean();

    @Override
    public int getLayout() {
        return R.layout.activity_account_bind;
    }

    @Override
    protected PayAccountBindPresenter createPresenter() {
        return new PayAccountBindPresenter(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("账号绑定");
        tvWechat = findViewById(R.id.tv_wechat);
        tvQq = findViewById(R.id.tv_qq);
        // The listeners read mBean at tap time, not at setup, so they pick up the state delivered
        // later by showBindState.
        tvWechat.setOnClickListener(v -> onTap(1, mBean.getType_1(), Wechat.NAME));
        tvQq.setOnClickListener(v -> onTap(2, mBean.getType_2(), QQ.NAME));
        mPresenter.getBindState();
    }

    /**
     * A bound account (state 1) offers unbinding, any other state starts the platform's sign-in.
     */
    private void onTap(int type, int state, String platform) {
        // Only the exact value 1 counts as bound; for example, state 0 or any other number starts
        // a new sign-in for that platform.
        if (state == 1) {
            UnbindAccountDialog dialog = new UnbindAccountDialog(mContext);
            dialog.setUnbindListener(() -> mPresenter.unBind(type));
            dialog.show();
        } else {
            auth(type, platform);
        }
    }

    private void auth(int type, String platform) {
        Platform plat = ShareSDK.getPlatform(platform);
        // Removing any stored account first makes showUser authorise again rather than reuse an
        // earlier session.
        plat.removeAccount(true);
        plat.SSOSetting(false);
        ShareSDK.setActivity(mContext);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform authPlatform, int i, HashMap<String, Object> map) {
                // Profile fields come from the platform's local db, which the completed
                // authorisation fills; gender is passed on exactly as the platform returns it.
                PlatformDb db = plat.getDb();
                LogUtil.e(platform + "授权成功获取的map = " + map);
                // WeChat sends openid and unionid from the map; QQ has no unionid and sends its user id.
                if (type == 1) {
                    mPresenter.bindThird(1, (String) map.get("openid"), (String) map.get("unionid"),
                            db.getUserName(), db.getUserIcon(), db.getUserGender());
                } else {
                    mPresenter.bindThird(2, db.getUserId(), "", db.getUserName(), db.getUserIcon(), db.getUserGender());
                }
            }

            @Override
            public void onError(Platform authPlatform, int i, Throwable throwable) {
                LogUtil.e(platform + "onError : " + throwable);
                // isClientValid separates the two failures: with the app installed the error is
                // treated as a network problem, and without it the user is told to install the
                // client. Toasts go through runOnUiThread because this runs inside the ShareSDK
                // callback.
                runOnUiThread(() -> toastS(plat.isClientValid() ? "网络连接异常" : "您尚未安装客户端"));
            }

            @Override
            public void onCancel(Platform authPlatform, int i) {
                runOnUiThread(() -> toastS("取消授权"));
            }
        });
        plat.showUser(null);
    }

    @Override
    public void showBindState(BindStateBean bindState) {
        mBean = bindState;
        // The labels use the same rule as onTap: 1 is bound, and everything else is unbound.
        tvWechat.setText(bindState.getType_1() == 1 ? "已绑定" : "未绑定");
        tvQq.setText(bindState.getType_2() == 1 ? "已绑定" : "未绑定");
    }

    @Override
    public void aliAuth(UrlBean bean) {
        // login accounts are WeChat and QQ only: no Alipay authorisation here
    }

    @Override
    public void bindChanged(int type) {
        setResult(RESULT_OK);
    }

    @Override
    public void initEvent() {

    }
}
