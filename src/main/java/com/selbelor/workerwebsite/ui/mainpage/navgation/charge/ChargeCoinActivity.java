/*
 * Shows the user's coin balance and the coin plans from ChargeCoinPresenter, keeps one plan
 * selected and starts payment for it. pay opens BottomPayDialog, and the chosen channel asks the
 * presenter for an order, which comes back through showAliOrderInfo or showWechatOrderInfo. The
 * Alipay result is produced on a worker thread and posted to the main thread. The WeChat result
 * arrives through the getWxPayResult subscriber. Both success paths end in paySuccess.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.charge;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.model.PayResult;
import com.selbelor.workerwebsite.utils.Params;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.RecruitMealAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomPayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Buys coins: lists the coin plans, pays the picked one through BottomPayDialog (Alipay or WeChat)
 * and, once paid, returns RESULT_OK and posts "refreshUser". Extras: optional "title".
 */
public class ChargeCoinActivity extends BaseActivity<ChargeCoinPresenter> implements ChargeCoinContract {

    private RecruitMealAdapter adapter;
    private List<MealBean.DataBean> mData = new ArrayList<>();
    /**
     * Index into mData of the selected plan, or -1 when none is selected. The click handler and
     * showMeal keep exactly one DataBean flagged selected to match it.
     */
    private int mCurrentPosition = -1;
    private IWXAPI iwxapi;
    /**
     * Bound to the main looper so that results produced on the Alipay thread can touch views and
     * finish the activity.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayout() {
        return R.layout.activity_charge_coin;
    }

    @Override
    protected ChargeCoinPresenter createPresenter() {
        return new ChargeCoinPresenter(this);
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(title) ? "工币充值" : title);
        ((TextView) findViewById(R.id.tv_balance)).setText(String.valueOf(MyApp.loginBean.getCoin()));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        adapter = new RecruitMealAdapter(mContext);
        // Clears the previous row's flag before setting the new one. Tapping the selected row
        // again clears it and then sets it again, so it stays selected.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (mCurrentPosition != -1) {
                mData.get(mCurrentPosition).setSelected(false);
                adapter.notifyItemChanged(mCurrentPosition);
            }
            mCurrentPosition = position;
            mData.get(position).setSelected(true);
            adapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());

        // Created before getMeal is called, so it exists by the time any WeChat order can reach
        // showWechatOrderInfo.
        iwxapi = WXAPIFactory.createWXAPI(getContext(), Params.wxId, true);
        iwxapi.registerApp(Params.wxId);
        mPresenter.getMeal();
    }

    @Override
    public void initEvent() {
    }

    private void pay() {
        if (mCurrentPosition == -1) {
            toastS("请选择一个套餐");
            return;
        }
        MealBean.DataBean meal = mData.get(mCurrentPosition);
        // The dialog text reads 购买 plus the plan's count plus 个工币; for example, num 100 gives
        // 购买100个工币. The plan's price is passed as returned.
        BottomPayDialog dialog = new BottomPayDialog(mContext, new SpannableString("购买" + meal.getNum() + "个工币"), meal.getPrice());
        // Any tag other than the two channel labels is ignored, and no order is requested for it.
        dialog.setOnPayListener(tag -> {
            if ("支付宝支付".equals(tag)) {
                mPresenter.getOrderInfo(meal.getId(), 2);
            } else if ("微信支付".equals(tag)) {
                mPresenter.getOrderInfo(meal.getId(), 1);
            }
        });
        dialog.show();
    }

    @Override
    public void showMeal(List<MealBean.DataBean> list) {
        // Copies the list and then shares that copy with the adapter. It preselects the first
        // plan. An empty list leaves mCurrentPosition at -1, so pay asks the user to pick a plan.
        mData = new ArrayList<>(list);
        mCurrentPosition = mData.isEmpty() ? -1 : 0;
        if (mCurrentPosition == 0) {
            mData.get(0).setSelected(true);
        }
        adapter.setNewData(mData);
    }

    @Override
    public void showAliOrderInfo(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
        new Thread(() -> {
            // Runs off the main thread. The raw result map is wrapped in PayResult only after
            // posting back.
            Map<String, String> result = new PayTask(mContext).payV2(orderInfo, true);
            mHandler.post(() -> {
                // Only status 9000 leads to paySuccess. Every other status is shown as 支付失败.
                if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                    paySuccess();
                } else {
                    toastS("支付失败");
                }
            });
        }).start();
    }

    @Override
    public void showWechatOrderInfo(OrderInfoBean orderInfoBean) {
        PayReq request = new PayReq();
        OrderInfoBean.WxpayBean wxpay = orderInfoBean.getWxpay();
        request.appId = wxpay.getAppid();
        request.partnerId = wxpay.getPartnerid();
        request.prepayId = wxpay.getPrepayid();
        request.nonceStr = wxpay.getNoncestr();
        request.timeStamp = wxpay.getTimestamp();
        request.packageValue = wxpay.getPackageX();
        request.sign = wxpay.getSign();
        request.extData = "app data";
        // The outcome arrives from WXPayEntryActivity as an EventStrBean.
        iwxapi.sendReq(request);
    }

    /**
     * Fires only while this activity is registered with the default EventBus. Text that matches
     * none of the three Params values does nothing.
     */
    @Subscribe
    public void getWxPayResult(EventStrBean eventBean) {
        if (Params.wechatPaySuccess.equals(eventBean.getText())) {
            paySuccess();
        } else if (Params.wechatPayFail.equals(eventBean.getText())) {
            toastS("微信支付失败");
        } else if (Params.wechatPayCancel.equals(eventBean.getText())) {
            toastS("取消微信支付");
        }
    }

    /**
     * Posts refreshUser on the default EventBus so subscribers can reload the user, sets RESULT_OK
     * for the caller and then finishes. Both payment channels reach this method.
     */
    private void paySuccess() {
        toastS("支付成功");
        EventBus.getDefault().post(new EventStrBean("refreshUser"));
        setResult(RESULT_OK);
        finish();
    }
}
