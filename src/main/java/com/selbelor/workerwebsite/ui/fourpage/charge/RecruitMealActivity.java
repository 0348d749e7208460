/*
 * Screen that lists meals, lets the user pick one and pay for it with WeChat or Alipay. initView
 * sets up the list and asks the presenter for meals. showMeal fills mData, which is the same list
 * handed to the adapter, so mCurrentPosition indexes both. Pressing pay checks the selection and
 * payment choice, then asks the presenter for an order. The answer is either an Alipay order
 * string, paid on a background thread and reported back through mHandler, or WeChat fields sent as
 * a PayReq whose result later arrives as an EventStrBean. A successful payment finishes the
 * activity.
 */
package com.selbelor.workerwebsite.ui.fourpage.charge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.MealPayBean;
import com.selbelor.workerwebsite.model.PayResult;
import com.selbelor.workerwebsite.ui.mainpage.navgation.member.MemberActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.RecruitMealAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 招聘套餐
 */
public class RecruitMealActivity extends BaseActivity<RecruitMealPresenter> implements RecruitMealContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.payNow)
    TextView payNow;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    private RecruitMealAdapter adapter;
    private IWXAPI iwxapi;
    /**
     * -1 means no meal is selected; otherwise it is an index into mData.
     */
    private int mCurrentPosition = -1;
    /**
     * Replaced on each showMeal and shared with the adapter, so the selection flags set here are
     * what the rows render.
     */
    private List<MealBean.DataBean> mData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_charge_meal;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("招聘套餐");

        // Colours the last four characters of the layout's reminder text, so that text must be at
        // least four characters long. Below Android M the span is skipped and the text stays
        // plain.
        SpannableString spannableString = new SpannableString(tvReminder.getText().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.screenSelectColor)),
                    spannableString.length() - 4,
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(spannableString);

        // Read once from the login bean; nothing in this class updates it after a purchase.
        tvBalance.setText(String.valueOf(MyApp.loginBean.getCoin()));

        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        adapter = new RecruitMealAdapter(mContext);
        // Single selection. A tap on the selected row is ignored; otherwise the old row is cleared
        // and redrawn, the tapped row is marked and its price shown. For example, with row 0
        // selected, tapping row 2 clears row 0, marks row 2 and shows row 2's price.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCurrentPosition != -1 && mCurrentPosition == position) return;

            if (mCurrentPosition != -1) {
                mData.get(mCurrentPosition).setSelected(false);
                adapter.notifyItemChanged(mCurrentPosition);
            }

            mCurrentPosition = position;

            mData.get(mCurrentPosition).setSelected(true);

            tvPrice.setText(mData.get(mCurrentPosition).getPrice());
            // The lambda's own adapter parameter shadows the field, hence this.adapter here.
            this.adapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(adapter);

        // The list arrives later in showMeal; until then mData is empty and no row can be tapped.
        mPresenter.getMeal();

        //注册微信支付
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        // iwxapi is created only here, so showWechatOrderInfo depends on initView having run
        // first.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        //充值说明
        if (null != MyApp.systemParamBean) {
            // Replaces the text built above with the discount notice, its last four characters
            // coloured the same way. Without system parameters the reminder is hidden entirely.
            SpannableString notice = new SpannableString("开通会员后购买套餐,最高可得" + MyApp.systemParamBean.getMember_order_discount() + "折优惠!立即开通");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notice.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.screenSelectColor)),
                        notice.length() - 4, notice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvReminder.setText(notice);
        } else {
            tvReminder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected RecruitMealPresenter createPresenter() {
        return new RecruitMealPresenter(this);
    }

    @OnClick({R.id.payNow, R.id.tv_reminder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payNow://购买
                // The checks run in order: a meal must be selected, then a payment button checked.
                // payType 1 is WeChat and 2 is Alipay, matching what the presenter expects.
                if (mCurrentPosition == -1) {
                    toastS(getString(R.string.chooseOneMeal));
                    return;
                }
                if (!rbWechat.isChecked() && !rbAli.isChecked()) {
                    toastS(getString(R.string.chooseOnePayWay));
                    return;
                }
                int payType;
                if (rbWechat.isChecked()) {
                    payType = 1;
                } else {
                    payType = 2;
                }

                // An empty price aborts with only a log entry and no toast.
                if (TextUtils.isEmpty(tvPrice.getText().toString())) {
                    LogUtil.e("招聘套餐页面订单金额出错");
                    return;
                }

                // The presenter answers through showWechatOrderInfo or showAliOrderInfo, depending
                // on payType.
                mPresenter.getOrderInfo(mData.get(mCurrentPosition).getId(), payType);
                break;
            case R.id.tv_reminder:
                // Request code 300 ties this launch to onActivityResult.
                startActivityForResult(new Intent(mContext, MemberActivity.class), 300);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored, so any return from the member screen reloads the
        // meals and resets the selection.
        if (300 == requestCode) {
            //刷新
            mPresenter.getMeal();
        }
    }

    @Override
    public void showMeal(List<MealBean.DataBean> list) {
        // A reload always discards the previous selection and preselects the first meal with
        // WeChat. An empty list leaves no meal selected.
        mData = new ArrayList<>();

        tvPrice.setText("0.00");
        mCurrentPosition = -1;

        mCurrentPosition = 0;

        mData.addAll(list);
        if (mData.isEmpty()) {
            mCurrentPosition = -1;
        } else {
            mData.get(0).setSelected(true);
            mCurrentPosition = 0;

            tvPrice.setText(mData.get(0).getPrice());
        }

        // WeChat is preselected even when the list is empty.
        rbWechat.setChecked(true);

        // Passing mData itself keeps adapter positions and mCurrentPosition in step.
        adapter.setNewData(mData);

    }

    @Override
    public void showAliOrderInfo(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends. It runs on a new thread, and its result map is
        // posted to mHandler to be handled on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showWechatOrderInfo(MealPayBean bean) {
        // Copies the server-supplied WeChat fields into the request unchanged. The outcome is not
        // returned here; it arrives later through getWxPayResult.
        PayReq req = new PayReq();
        MealPayBean.WxpayBean pay = bean.getWxpay();
        req.appId = pay.getAppid();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.nonceStr = pay.getNoncestr();
        req.timeStamp = pay.getTimestamp();
        req.packageValue = pay.getPackageX();
        req.sign = pay.getSign();
        req.extData = "app data"; // optional
        iwxapi.sendReq(req);
    }

    /**
     * Only success closes the screen. Failure and cancel just show a toast, and any other text is
     * ignored.
     */
    @Subscribe
    public void getWxPayResult(EventStrBean bean) {
        switch (bean.getText()) {
            case "wechatPaySuccess"://微信支付成功
                toastS("微信支付成功");

                finish();
                break;
            case "wechatPayFail"://微信支付失败
                toastS("微信支付失败");
                break;
            case "wechatPayCancel"://取消微信支付
                toastS("取消微信支付");
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * Tags messages from the Alipay thread so handleMessage can recognise them.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResult();
                    // Any status other than 9000 is reported as a failure.
                    resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        toastS("支付成功");
                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        toastS("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
