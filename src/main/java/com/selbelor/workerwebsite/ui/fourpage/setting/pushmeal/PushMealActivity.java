/*
 * Shows the list of SMS push packages and lets the user buy one with Alipay or WeChat Pay.
 * initView builds the list and asks the presenter for packages, which come back through showMeal.
 * Tapping a buy button opens a BottomPayDialog; the chosen method makes the presenter fetch an
 * order, which returns through showAliOrderInfo or showWechatOrderInfo. Alipay reports its result
 * through mHandler, while the WeChat outcome arrives as an EventStrBean in getWxPayResult; either
 * success refreshes the user info and closes the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.pushmeal;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.model.PayResult;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.PushMealAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomPayDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class PushMealActivity extends BaseActivity<PushMealPresenter> implements PushMealContract {

    /**
     * Tags the Message carrying the Alipay result, so mHandler ignores any other message.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Created in initView before getMeal is called, because showMeal adds the loaded items to it.
     */
    private PushMealAdapter adapter;

    /**
     * Set at the end of initView and used by showWechatOrderInfo to hand a payment request to
     * WeChat.
     */
    private IWXAPI iwxapi;

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("短信推送套餐");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Both pull gestures are off, so the package list is loaded once, by the getMeal call
        // below.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);

        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        adapter = new PushMealAdapter(mContext);
        // Only taps on the tv_buy child react; the package is looked up by position again when a
        // pay method is chosen.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.tv_buy) {
                // Member type 2 gets the discounted title and discount_price, and every other type
                // pays the plain price.
                switch (MyApp.loginBean.getMember_type()) {
                    case 2:
                        //钻石会员支付
                        SpannableString spannableString = new SpannableString("工工网短信推送套餐  钻石会员享" + MyApp.systemParamBean.getMember_order_discount() + "折");
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Colours the last seven characters red; with a discount shown as 9.5
                            // the text ends in 会员享9.5折, which is exactly those seven characters.
                            // Below API 23 the title stays plain.
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), spannableString.length()-7, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        BottomPayDialog dialog2 = new BottomPayDialog(mContext, spannableString, adapter.getData().get(position).getDiscount_price());
                        dialog2.setOnPayListener(type -> {
                            if ("支付宝支付".equals(type)) {
                                // Pay type 2 is Alipay and 1 is WeChat, matching the branches in
                                // PushMealPresenter.getOrderInfo. Any other dialog result does
                                // nothing.
                                mPresenter.getOrderInfo(adapter.getData().get(position).getId(), 2);
                            } else if ("微信支付".equals(type)) {
                                mPresenter.getOrderInfo(adapter.getData().get(position).getId(), 1);
                            }
                        });
                        dialog2.show();
                        break;
                    default:
                        //普通会员支付
                        SpannableString spannableString1 = new SpannableString("工工网短信推送套餐");
                        BottomPayDialog dialog1 = new BottomPayDialog(mContext, spannableString1, adapter.getData().get(position).getPrice());
                        dialog1.setOnPayListener(type -> {
                            if ("支付宝支付".equals(type)) {
                                mPresenter.getOrderInfo(adapter.getData().get(position).getId(), 2);
                            } else if ("微信支付".equals(type)) {
                                mPresenter.getOrderInfo(adapter.getData().get(position).getId(), 1);
                            }
                        });
                        dialog1.show();
                        break;
                }


            }
        });
        recyclerView.setAdapter(adapter);
        // Asynchronous; the result reaches showMeal, or an error or a logout event is raised.
        mPresenter.getMeal();

        iwxapi = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER", true);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Built when the activity is built, on the main thread, so the result posted from the payment
     * thread is handled there and can show toasts and call finish.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map returned by PayTask.payV2, wrapped so its status can be read.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    toastS("支付成功");
                    // Refreshes the stored login data before closing, so other screens see the new
                    // purchase.
                    mPresenter.getUserInfo();
                    finish();
                } else {
                    toastS("支付失败");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; they are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected PushMealPresenter createPresenter() {
        return new PushMealPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showMeal(List<MealBean.DataBean> dataBean) {
        // Appends instead of replacing, so a second delivery would list the packages twice.
        adapter.addData(dataBean);
    }

    /**
     * Takes the EventBus posts that carry the WeChat Pay outcome; any text other than the three
     * handled here is ignored.
     */
    @Subscribe
    public void getWxPayResult(EventStrBean eventStrBean) {
        switch (eventStrBean.getText()) {
            case "wechatPaySuccess":
                //微信支付成功
                toastS("微信支付成功");

                mPresenter.getUserInfo();
                // Same success path as the Alipay handler: refresh the user info, then close.
                finish();

                break;
            case "wechatPayFail":
                //微信支付失败
                toastS("微信支付失败");
                break;
            case "wechatPayCancel":
                //微信支付取消
                toastS("取消微信支付");
                break;
        }
    }

    @Override
    public void showAliOrderInfo(String bean) {
        final String orderInfo = bean;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on this new thread and the
                // result map is passed to mHandler instead of touching views here.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showWechatOrderInfo(OrderInfoBean bean) {
        // Copies every field of the server's wxpay block into the request without change; the
        // outcome comes back through getWxPayResult.
        PayReq request = new PayReq();
        request.appId = bean.getWxpay().getAppid();
        request.partnerId = bean.getWxpay().getPartnerid();
        request.prepayId = bean.getWxpay().getPrepayid();
        request.nonceStr = bean.getWxpay().getNoncestr();
        request.timeStamp = bean.getWxpay().getTimestamp();
        request.packageValue = bean.getWxpay().getPackageX();
        request.sign = bean.getWxpay().getSign();
        request.extData = "app data";
        iwxapi.sendReq(request);
    }

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }
}
