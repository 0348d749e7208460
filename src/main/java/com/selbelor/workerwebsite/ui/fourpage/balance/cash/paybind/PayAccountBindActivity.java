/*
 * Shows whether the user's WeChat and Alipay accounts are linked, and links or unlinks them. On
 * start it asks the presenter for the bind state, which arrives in showBindState and is cached in
 * mBean. A click on either row reads that cache to choose between a bind dialog and an unbind
 * dialog. WeChat binding runs ShareSDK authorization and sends the openid, unionid and profile to
 * the presenter. Alipay binding first fetches an auth string from the server, then runs the Alipay
 * SDK on a worker thread and hands the result to the main thread through mHandler, which calls
 * bindThird with type 4. Each successful bind or unbind sets RESULT_OK for the calling screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.PayTask;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.AuthResult;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.UrlBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ali.AliPayUtils;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.selbelor.workerwebsite.views.dialog.UnbindAccountDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定支付账号的页面
 */
public class PayAccountBindActivity extends BaseActivity<PayAccountBindPresenter> implements PayAccountBindContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    /**
     * Cached bind state. It starts as a fresh bean until showBindState replaces it, so a click
     * before the server answers is decided by that fresh bean's values.
     */
    private BindStateBean mBean = new BindStateBean();
    /**
     * Message code that aliAuth's worker thread sends and mHandler's switch matches.
     */
    private static final int SDK_AUTH_FLAG = 2;//支付宝验证的操作

    /**
     * Sets up the title bar and starts the bind-state request, whose answer comes back through
     * showBindState.
     */
    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("管理账号");
        mPresenter.getBindState();
    }

    @Override
    public void initEvent() {

    }

    /**
     * The type is ignored. Every bind or unbind reported by the presenter only marks the result,
     * so the screen that started this one gets RESULT_OK when it finishes.
     */
    @Override
    public void bindChanged(int type) {
        mContext.setResult(RESULT_OK);
    }

    //支付宝绑定的结果
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The Handler is built with the no-argument constructor while the activity is being
            // created, so it runs on the main looper. The presenter call and toasts below
            // therefore run on the UI thread, not on the SDK thread that sent the message.
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    String result = authResult.getResult();
                    // user_id is read from the query-style parameters of the result string.
                    // Success needs all three conditions, so a "9000" status with no user_id still
                    // shows the failure toast.
                    Map<String, String> map = AliPayUtils.URLRequest(result);
                    final String buyerId = map.get("user_id");
                    LogUtil.d("支付宝获取的userID = " + buyerId);
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")
                            && !TextUtils.isEmpty(buyerId)) {
                        // Type 4 is the Alipay slot, the same one getType_4 and unBind(4) use.
                        // Only the buyer id is sent and the other fields are empty. The success
                        // toast appears as soon as the request is sent, before the server confirms
                        // it.
                        mPresenter.bindThird(4, buyerId, "", "", "", "");
                        toastS("授权成功");
                    } else {
                        // 其他状态值则为授权失败
                        toastS("授权失败");
                    }
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the click handlers for both rows and fills the
        // view fields.
        ButterKnife.bind(this);
    }

    @Override
    protected PayAccountBindPresenter createPresenter() {
        return new PayAccountBindPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_bind_pay;
    }


    /**
     * Each row picks its dialog from the cached flag. A value of 1 means bound, so the click
     * offers unbinding; any other value offers binding. For example, type_4 = 0 on the Alipay row
     * opens the bind prompt, and confirming it calls getAliAuthInfo.
     */
    @OnClick({R.id.tv_wechat, R.id.tv_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                if (mBean.getType_1() != 1) {
                    SimpleDialog sd = new SimpleDialog(mContext, "是否绑定微信账号?", true);
                    sd.setResultListener(() -> {
                        wechatAuth();
                    });
                    sd.show();
                } else {
                    UnbindAccountDialog dialog = new UnbindAccountDialog(mContext);
                    dialog.setUnbindListener(() -> {
                        LogUtil.d("解绑微信");
                        // Type 1 is the WeChat slot, matching getType_1 and bindThird(1, ...).
                        mPresenter.unBind(1);
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_ali:
                if (mBean.getType_4() != 1) {
                    SimpleDialog sd = new SimpleDialog(mContext, "是否绑定支付宝账号?", true);
                    sd.setResultListener(() -> {
                        // Alipay binding has two stages: this server fetch, then the presenter
                        // calls aliAuth with the returned UrlBean.
                        mPresenter.getAliAuthInfo();
                    });
                    sd.show();
                } else {
                    UnbindAccountDialog dialog = new UnbindAccountDialog(mContext);
                    dialog.setUnbindListener(() -> {
                        LogUtil.d("解绑支付宝");
                        mPresenter.unBind(4);
                    });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Replaces the cache that onViewClicked reads and redraws both labels. The presenter calls it
     * again after every successful bind or unbind.
     */
    @Override
    public void showBindState(BindStateBean bindState) {
        mBean = bindState;
        tvWechat.setText(bindState.getType_1() == 1 ? "已绑定" : "未绑定");
        tvAli.setText(bindState.getType_4() == 1 ? "已绑定" : "未绑定");
    }

    @Override
    public void aliAuth(UrlBean bean) {
        final Runnable authRunnable = () -> {
            // The SDK call blocks, so it runs on this new thread. Its result map travels to
            // mHandler inside a SDK_AUTH_FLAG message.
            Map<String, String> result = new PayTask(mContext).payV2(bean.getUrl(), true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Removes any stored WeChat authorization first, so each bind starts a fresh authorization. It
     * then registers the listener and calls showUser(null) to launch the flow. The error and
     * cancel callbacks wrap their toasts in runOnUiThread because they may arrive off the main
     * thread; onComplete calls the presenter directly.
     */
    private void wechatAuth() {
        LogUtil.d("调用了第三方授权" + Wechat.NAME);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        //移除授权
        weixin.removeAccount(true);
        //true不使用SSO授权，false使用SSO授权
        weixin.SSOSetting(false);
        //绑定activity
        ShareSDK.setActivity(mContext);
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb platDB = weixin.getDb();//获取数平台数据DB
                LogUtil.e(Wechat.NAME + "登录成功" + platDB.getUserName() + platDB.getUserId() + platDB.getUserIcon());
                LogUtil.e(Wechat.NAME + "登录成功获取的map = " + hashMap.toString());
                //通过DB获取各种数据
                LogUtil.e(
                        "微信登录获取的userId = " + platDB.getUserId() +
                                "\nunionId = " + hashMap.get("unionid") +
                                "\nuserName = " + platDB.getUserName() +
                                "\nuserGender = " + hashMap.get("gender") +
                                "\nuserHead = " + platDB.getUserIcon() +
                                "\nopenId = " + hashMap.get("openid"));
                // The openid and unionid come from the map the callback returns; the name, icon
                // and gender come from the platform's stored profile.
                mPresenter.bindThird(1, (String) hashMap.get("openid")
                        , (String) hashMap.get("unionid"),
                        platDB.getUserName(), platDB.getUserIcon(), platDB.getUserGender());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                LogUtil.e(platform + "onError : " + throwable.getLocalizedMessage());
                runOnUiThread(() -> {
                    toastS("网络连接异常");
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtil.e(platform + "onCancel");
                runOnUiThread(() -> {
                    toastS("取消登录");
                });
            }
        });
        weixin.showUser(null);
    }
}
