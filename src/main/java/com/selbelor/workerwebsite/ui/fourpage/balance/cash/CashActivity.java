/*
 * Runs the withdrawal screen: it shows the usable balance passed in the "count" extra and lets the
 * user enter an amount. The amount is limited to two decimals and clamped to the system maximum,
 * and the user picks WeChat or Alipay as the payout way. CashPresenter answers getBindState
 * through getStateSuccess, which builds the way list and adapter that the withdraw click depends
 * on. The withdraw click checks the amount, the selection, the pay password and the binding in
 * that order, then asks for the password and calls cash with way code 1 or 4. Binding an unbound
 * way goes through ShareSDK for WeChat, or through an Alipay PayTask on a worker thread whose
 * result returns via mHandler. A successful cash opens CashSuccessActivity and closes this screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.AuthResult;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.CashSuccessBean;
import com.selbelor.workerwebsite.model.CashWayBean;
import com.selbelor.workerwebsite.model.UrlBean;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind.PayAccountBindActivity;
import com.selbelor.workerwebsite.utils.ali.AliPayUtils;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.record.CashRecordActivity;
import com.selbelor.workerwebsite.ui.fourpage.pass.paypass.SetPayPassActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.CashWayAdapter;
import com.selbelor.workerwebsite.views.dialog.CenterPayDialog;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现页面
 */
public class CashActivity extends BaseActivity<CashPresenter> implements CashContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_cash_all)
    TextView tvCashAll;
    /**
     * Shows the usable balance; both the cash-all button and the withdraw click read this text
     * back, the latter as the upper bound, so it has to stay a parseable number.
     */
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.tv_real)
    TextView tvReal;
    @BindView(R.id.tv_manage_account)
    TextView tvManageAccount;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the minimum withdrawal from systemParamBean; the withdraw click parses this text back
     * as the lower bound.
     */
    @BindView(R.id.tv_min)
    TextView tvMin;
    /*提现方式列表*/
    private List<CashWayBean> beanList;
    private CashWayAdapter adapter;
    /*上次点击的位置，默认是第一个*/
    private int mLastPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and installs the click handler through
        // CashActivity_ViewBinding; any code that reads those fields depends on this binding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("提现");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        right.setText("提现记录");

        // Appending an empty string turns the extra into a String, which is shown as is and parsed
        // as a float just below.
        String count = getIntent().getStringExtra("count") + "";
        tvUsable.setText(count);
        if (MyApp.systemParamBean != null) {
            tvMin.setText(MyApp.systemParamBean.getMin_withdraw());
        }
        if (MyApp.systemParamBean != null) {
            // A balance below the minimum locks the screen, e.g. usable 20 with min_withdraw 50
            // disables both the cash-all button and the input field.
            if (Float.parseFloat(count) < Float.parseFloat(MyApp.systemParamBean.getMin_withdraw())) {
                tvCashAll.setText("余额不足");
                tvCashAll.setEnabled(false);
                etCount.setEnabled(false);
            }
        }
        /*获取绑定状态*/
        mPresenter.getBindState();
        /*监听输入*/
        tvCash.setEnabled(false);
        // The filter acts before characters reach the field and the watcher reacts after the
        // change; together they keep at most two decimals and at most the configured maximum.
        etCount.setFilters(new InputFilter[]{lengthFilter});
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without system parameters there is no maximum to clamp to, so the withdraw
                // button stays disabled, as it was set above.
                if (MyApp.systemParamBean == null) {
                    return;
                }
                String string = etCount.getText().toString();
                // Empty text disables the withdraw button and dims it to 0.3 alpha; any non-empty
                // text re-enables it at full opacity.
                if (string.length() == 0) {
                    /*让提现按钮不可点击*/
                    tvCash.setEnabled(false);
                    tvCash.setAlpha(0.3f);
                } else {
                    /*让提现按钮可点击*/
                    tvCash.setEnabled(true);
                    tvCash.setAlpha(1f);

                    try {
                        float maxAmount = Float.parseFloat(MyApp.systemParamBean.getMax_withdraw());
                        float amount = Float.parseFloat(string);
                        DecimalFormat df2 = new DecimalFormat("#0.00");
                        // Clamping example: with max_withdraw "5000" and input "6000", the field
                        // becomes "5000.00"; setText re-enters this watcher, where 5000 is no
                        // longer above the maximum, so it settles after one round.
                        if (amount > maxAmount) {
                            etCount.setText(df2.format(maxAmount));
                            // Puts the cursor after the replaced value so further typing continues
                            // at the end.
                            etCount.setSelection(etCount.getText().length());
                        }
                    } catch (Exception e) {
                        // Unparseable text is cleared; the empty text then re-enters the watcher
                        // and disables the button.
                        toastS("请输入正确的提现金额");
                        etCount.setText("");
                    }
                }
            }
        });
    }

    /*保留两位小数*/
    private final InputFilter lengthFilter = new InputFilter() {
        // Returning null keeps the typed characters and returning "" drops them. Typing "." into
        // an empty field yields "0.". With dest "12.34" (length 5), an insert at dstart 3 or later
        // gives 5 - dstart < 3 and is refused, while an insert at dstart 2 or earlier still edits
        // the integer part.
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            // For "12." the split drops the trailing empty part and returns one element, so the
            // decimal rule only applies once a digit follows the dot.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                /*已有两位小数且光标在小数部分时不再允许输入*/
                if (dotValue.length() == 2 && dest.length() - dstart < 3) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    protected CashPresenter createPresenter() {
        // The presenter gets this activity as its CashContract view and reports back through the
        // callbacks below.
        return new CashPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_manage_account, R.id.tv_cash, R.id.tv_cash_all, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                /*跳转提现记录*/
                startActivity(new Intent(mContext, CashRecordActivity.class));
                break;
            case R.id.tv_manage_account:
                /*跳转账户管理*/
                startActivityForResult(new Intent(mContext, PayAccountBindActivity.class), 302);
                break;
            case R.id.tv_cash_all:
                /*全部提现*/
                etCount.setText(tvUsable.getText().toString());
                etCount.setSelection(etCount.getText().length());
                break;
            // Checks run in order: non-empty amount, at least one cent, within usable balance and
            // minimum, way list loaded, a way selected, pay password set, way bound; only then
            // does the password dialog open.
            case R.id.tv_cash:
                String count = etCount.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    toastS("请输入提现金额");
                    return;
                }
                if (count.split(".").length >= 1) {
                    toastS("请输入正确的提现金额");
                    return;
                }
                try {
                    // Scaling by 100 and flooring tests that at least one cent is requested:
                    // "0.004" gives 0.4, floors to 0 and is refused; "12.5" gives 1250 and is
                    // reformatted as "12.50".
                    float v = Float.parseFloat(count) * 100;
                    double floor = Math.floor(v);
                    if (floor <= 0) {
                        toastS("请输入正确的金额");
                        return;
                    }
                    DecimalFormat df2 = new DecimalFormat("#0.00");
                    count = df2.format(v / 100);
                } catch (Exception e) {
                    e.printStackTrace();
                    toastS("请输入正确的提现金额");
                }

                /*判断输入的金额是否超过了可用余额*/
                try {
                    // Both bounds compare the normalized amount with the shown texts, e.g. 12.50
                    // against a usable 10 is refused.
                    if (Float.parseFloat(count) > Float.parseFloat(tvUsable.getText().toString())) {
                        toastS("提现金额不得高于可用余额");
                        return;
                    }

                    if (Float.parseFloat(count) < Float.parseFloat(tvMin.getText().toString())) {
                        toastS("提现金额小于最低提现金额");
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // adapter is created only in getStateSuccess, so it stays null until the binding
                // status has arrived.
                if (adapter == null) {
                    toastS("网络连接异常");
                    return;
                }

                int selectedPos = adapter.getSelectedPos();
                if (selectedPos == -1) {
                    toastS("请选择一种提现方式");
                    return;
                }

                // A zero is_set_pay_pass sends the user to SetPayPassActivity first (request 301);
                // the withdrawal is not resumed afterwards and must be tapped again.
                if (MyApp.loginBean.getIs_set_pay_pass() == 0) {
                    SimpleDialog dialog = new SimpleDialog(mContext,
                            "您还未设置支付密码，为了您的账户安全，请先设置支付密码", true);
                    dialog.setResultListener(() -> {
                        Intent intent = new Intent(mContext, SetPayPassActivity.class);
                        startActivityForResult(intent, 301);
                    });

                    dialog.show();
                } else {
                    // Status 0 means the chosen way is unbound, so the dialog offers binding
                    // instead of withdrawing. The way is recognized by its title string, so these
                    // titles must match the ones built in getStateSuccess.
                    if (beanList.get(selectedPos).getStatus() == 0){
                        /*如果没有绑定*/
                        String payWay = beanList.get(selectedPos).getTitle();
                        SimpleDialog dialog = new SimpleDialog(mContext,
                                "您还未绑定" + payWay + "\n是否现在去绑定？",true);
                        dialog.setResultListener(() -> {
                            if ("支付宝支付".equals(payWay)){
                                /*ali*/
                                mPresenter.getAliAuthInfo();
                            } else if ("微信支付".equals(payWay)){
                                wechatAuth();
                            }
                        });

                        dialog.show();
                        return;
                    }
                    String payWay = beanList.get(selectedPos).getTitle();
                    CenterPayDialog payDialog = new CenterPayDialog(mContext);
                    // count was reassigned above, so an effectively final copy is needed inside
                    // the anonymous listener.
                    String finalCount = count;
                    payDialog.setOnResultListener(new CenterPayDialog.onResultListener() {
                        @Override
                        public void result(String password) {
                            // The way code sent with cash is 4 for Alipay and 1 for WeChat, the
                            // same codes bindThird uses.
                            if ("支付宝支付".equals(payWay)) {
                                mPresenter.cash(4, finalCount, password);
                            } else if ("微信支付".equals(payWay)) {
                                mPresenter.cash(1, finalCount, password);
                            }
                        }

                        @Override
                        public void forget() {
                            // Opened without a request code, so onActivityResult sees nothing from
                            // this path.
                            Intent intent = new Intent(mContext, SetPayPassActivity.class);
                            startActivity(intent);
                        }
                    });

                    payDialog.show();
                }

                break;
        }
    }

    @Override
    public void getStateSuccess(BindStateBean bindStateBean) {

        // The list is rebuilt on each binding status response, with WeChat at index 0 and Alipay
        // at index 1, and type_1 and type_4 as their statuses. mLastPos carries the selection over
        // a reload: after returning from account management with Alipay chosen, mLastPos 1 keeps
        // Alipay selected. Any value other than 0 selects Alipay and resets mLastPos to 1.
        beanList = new ArrayList<>();
        if (mLastPos == 0) {
            /*微信*/
            beanList.add(new CashWayBean("微信支付", R.mipmap.account_wechat, bindStateBean.getType_1(), true));
            beanList.add(new CashWayBean("支付宝支付", R.mipmap.account_ali, bindStateBean.getType_4(), false));
            mLastPos = 0;
        } else {
            beanList.add(new CashWayBean("微信支付", R.mipmap.account_wechat, bindStateBean.getType_1(), false));
            beanList.add(new CashWayBean("支付宝支付", R.mipmap.account_ali, bindStateBean.getType_4(), true));
            mLastPos = 1;
        }

        adapter = new CashWayAdapter();
        // Keeps exactly one way selected: a tap on the selected item does nothing; otherwise the
        // item at mLastPos is cleared and redrawn before the tapped one is marked. Inside the
        // lambda, adapter is the callback's own parameter, not the field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            /*判断点击是否有效*/
            if (beanList.get(position).isSelected()) {
                return;
            }
            /*取消上一个具体位置的选中状态*/
            if (mLastPos != -1) {
                beanList.get(mLastPos).setSelected(false);
                adapter.notifyItemChanged(mLastPos);
            }
            /*更新上次点击的位置信息*/
            mLastPos = position;

            /*更新点击位置的选中状态*/
            beanList.get(position).setSelected(true);
            adapter.notifyItemChanged(position);

            /*选择之后让输入框失去焦点并收起键盘*/
            etCount.clearFocus();
            WUtils.hideKeyboard(etCount);
        });
        adapter.setNewData(beanList);

        // A new adapter and layout manager replace the old ones on every response, so the list
        // reflects the latest beanList.
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void cashSuccess(CashSuccessBean bean) {
        // The result bean travels as JSON in the "data" extra with tag "requestSuccess", and
        // RESULT_OK tells this screen's caller that a withdrawal went through before this screen
        // closes.
        Intent intent = new Intent(mContext, CashSuccessActivity.class);
        intent.putExtra("data", new Gson().toJson(bean));
        intent.putExtra("tag", "requestSuccess");
        startActivityForResult(intent, 300);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result screen (300) passes RESULT_OK on to this screen's caller and closes
        // this one too.
        if (300 == requestCode && resultCode == RESULT_OK) {
            mContext.setResult(RESULT_OK);
            finish();
        } else if (301 == requestCode && resultCode == RESULT_OK) {
            /*设置完支付密码之后*/

        } else if (302 == requestCode && resultCode == RESULT_OK) {
            /*绑定了账户之后更新账户状态*/
            mPresenter.getBindState();
        }
    }

    /*=============第三方支付相关==============*/
    /*微信授权*/
    private void wechatAuth() {
        // Clears any stored WeChat authorization so the login runs afresh. showUser then asks the
        // platform for the user, and the listener below receives the answer. On completion, the
        // openid, unionid, name, icon and a gender code are sent to bindThird with type 1.
        LogUtil.d("调用了第三方授权" + Wechat.NAME);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.removeAccount(true);
        platform.SSOSetting(false);
        ShareSDK.setActivity(mContext);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform1, int action, HashMap<String, Object> map) {
                PlatformDb db = platform.getDb();
                LogUtil.e(Wechat.NAME + "登录成功" + db.getUserName() + db.getUserId() + db.getUserIcon());
                LogUtil.e(Wechat.NAME + "登录成功获取的map = " + map.toString());
                String userId = db.getUserId();// 获取用户账号
                String unId = (String) map.get("unionid");
                String userName = db.getUserName();//获取用户名字
                String userGender = db.getUserGender();//获取用户性别
                String userHead = db.getUserIcon();//获取用户头像
                String openId = (String) map.get("openid");
                LogUtil.e("微信登录获取的" + "userId = " + userId + "\nunionId = " + unId + "\nuserName = " + userName
                        + "\nuserGender = " + userGender + "\nuserHead = " + userHead + "\nopenId = " + openId);
                // Gender becomes the server's code: "f" gives "2", "m" gives "1", and anything
                // else, including null, gives "0".
                if ("f".equals(userGender)) {
                    userGender = "2";
                } else if ("m".equals(userGender)) {
                    userGender = "1";
                } else {
                    userGender = "0";
                }
                LogUtil.d("绑定微信支付");
                LogUtil.d("绑定微信支付" + openId + unId + userName + userHead + userGender);
                mPresenter.bindThird(1, openId, unId, userName, userHead, userGender);
                LogUtil.d("绑定微信支付");
            }

            @Override
            public void onError(Platform platform1, int i, Throwable throwable) {
                throwable.printStackTrace();
                LogUtil.e(platform1 + "onError : " + throwable.getLocalizedMessage());
                // Toasts go through runOnUiThread so they show on the main thread, whichever
                // thread the callback runs on.
                runOnUiThread(() -> toastS("网络连接异常"));
            }

            @Override
            public void onCancel(Platform platform1, int i) {
                LogUtil.e(platform1 + "onCancel");
                runOnUiThread(() -> toastS("取消登录"));
            }
        });

        platform.showUser(null);
    }

    /**
     * Message code that marks an Alipay authorization result posted by aliAuth.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may show
     * toasts and call the presenter.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned in aliAuth, hence the unchecked cast.
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    LogUtil.e("提现页面支付宝授权结果" + "resultStatus = " + resultStatus + "---" +
                            "ResultCode = " + authResult.getResultCode() + "\n" +
                            "AuthResult = " + authResult.toString() + "\n" +
                            "OpenId = " + authResult.getAlipayOpenId());

                    // As in PayAccountBindActivity: the Alipay user_id is sent with type 4, and
                    // only after a successful authorization. The other fields are empty here.
                    String buyerId = AliPayUtils.URLRequest(authResult.getResult()).get("user_id");

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals
                            (authResult.getResultCode(), "200") && !TextUtils.isEmpty(buyerId)) {
                        mPresenter.bindThird(4, buyerId, "", "", "", "");
                        toastS("授权成功");
                    } else {
                        // 其他状态值则为授权失败
                        toastS("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void aliAuth(UrlBean urlBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // handed to mHandler as an SDK_PAY_FLAG message, so it is evaluated on the main thread.
        Runnable authRunnable = () -> {
            // 构造PayTask 对象
            PayTask payTask = new PayTask(mContext);
            // 调用接口，获取授权结果
            Map<String, String> result = payTask.payV2(urlBean.getUrl(), true);

            LogUtil.d("支付宝result = " + result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void bindSuccess(String msg) {
        // Only shows the server message; the way list keeps its old binding status until
        // getBindState runs again.
        toastS(msg);
    }
}
