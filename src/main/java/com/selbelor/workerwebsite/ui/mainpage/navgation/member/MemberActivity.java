/*
 * Shows the membership purchase screen: the user's profile, a fixed list of member perks, and a
 * grid of plans fetched through MemberPresenter. The presenter calls back into showMeal, which
 * builds the plan adapter and pre-selects one plan. buyMember reads the adapter's selection, opens
 * a payment dialog, and asks the presenter for an order with pay type 2 (Alipay) or 1 (WeChat).
 * The presenter hands the order to showAliOrderInfo or showWechatOrderInfo. Alipay results come
 * back through mHandler and WeChat results through the EventBus subscriber; a success refreshes
 * user info and closes the screen.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.MemberRightsBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.model.PayResult;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MealMonthlyAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomPayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:    开通会员页
 */
public class MemberActivity extends BaseActivity<MemberPresenter> implements MemberContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_open_top)
    TextView tvOpenTop;
    @BindView(R.id.rv_meal)
    RecyclerView rvMeal;
    @BindView(R.id.ll_auto)
    LinearLayout llAuto;
    @BindView(R.id.tv_auto)
    TextView tvAuto;
    @BindView(R.id.tv_auto_link)
    TextView tvAutoLink;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rv_member_rights)
    RecyclerView rvMemberRights;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    /**
     * showMeal assigns the same list the adapter displays, so buyMember can index it with the
     * adapter's selected position.
     */
    private List<MealBean.DataBean> mealBeans = new ArrayList<>();//月卡数据list
    /**
     * Stays null until showMeal runs; buyMember returns early while it is null, so taps before the
     * plans load do nothing.
     */
    private MealMonthlyAdapter mealAdapter;
    /**
     * 支付宝
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_member;
    }

    @Override
    public void initView() {
        // The perk list is built in code with two entries and is not fetched from the server.
        List<MemberRightsBean> rightsBeans = new ArrayList<>();
        rightsBeans.add(new MemberRightsBean(R.mipmap.member_right1, "赠送临时工币", "每天赠送1个临时工币，不累计。"));
        rightsBeans.add(new MemberRightsBean(R.mipmap.member_right3, "兑换次数", "每天赠送1次兑换信息的次数"));
        WUtils.setAndroidNativeLightStatusBar(mContext, false);
        rvMemberRights.setLayoutManager(WUtils.verManager(mContext));
        rvMemberRights.setAdapter(new CommonAdapter<MemberRightsBean>(mContext, R.layout.item_member_rights, rightsBeans) {
            @Override
            protected void convert(ViewHolder holder, MemberRightsBean memberRightsBean, int position) {
                holder.setText(R.id.tv_title, rightsBeans.get(position).getTitle());
                holder.setText(R.id.tv_desc, rightsBeans.get(position).getDesc());
                // mDatas is the list passed to the adapter, which is rightsBeans itself, so icon,
                // title and description all come from the same entry.
                holder.setImageResource(R.id.iv_icon, mDatas.get(position).getIcon());
            }
        });
        /**
         * 微信支付
         */
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID", true);
        iwxapi.registerApp("WECHAT_APP_ID"); // 将该app注册到微信

        // Starts the asynchronous plan request; the result arrives later in showMeal.
        mPresenter.getMeal();
        // Falls back to the account name when the nickname is null or empty.
        tvName.setText(TextUtils.isEmpty(MyApp.loginBean.getNick_name()) ? MyApp.loginBean.getName() : MyApp.loginBean.getNick_name());
        Glide.with(mContext).load(MyApp.loginBean.getLogo()).apply(WUtils.headOptions).into(ivHead);
        tvPhone.setText(MyApp.loginBean.getMask_mobile());
        // Member type 2 shows the diamond label on a red background; any other value shows the
        // gold label.
        if (2 == MyApp.loginBean.getMember_type()) {
            tvLevel.setText("钻石会员");
            tvLevel.setBackgroundResource(R.drawable.corner_2red_bg);
        } else {
            tvLevel.setText("黄金会员");
            tvLevel.setBackgroundResource(R.drawable.corner_2gold_bg);
        }
        // Without loaded system parameters the discount line is hidden instead of showing a
        // missing rate.
        if (MyApp.systemParamBean != null) {
            tvDiscount.setText("购买工币享" + MyApp.systemParamBean.getMember_order_discount() + "折优惠");
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and onViewClicked through the generated
        // MemberActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @OnClick({R.id.tv_open_top, R.id.tv_auto_link, R.id.tv_open})
    public void onViewClicked(View view) {
        // Both open buttons start the same purchase flow; the auto-renew link fetches the renewal
        // statement's URL, and the presenter then opens it through showWeb.
        switch (view.getId()) {
            case R.id.tv_open_top:
            case R.id.tv_open:
                buyMember();

                break;
            case R.id.tv_auto_link:
                mPresenter.getArticle();
                break;
        }
    }

    /***
     * 开通会员
     */
    private void buyMember() {
        if (mealAdapter == null) {
            return;
        }
        // -1 means no plan is selected in the adapter.
        int result = mealAdapter.getResult();
        if (-1 == result) {
            toastS("请选择一个套餐");
            return;
        }
        String times = "";
        // Continuous plans (is_series 1) get the monthly-subscription label; others show their
        // month count, so num 3 gives "3个月".
        if (1 == mealAdapter.getData().get(result).getIs_series()) {
            times = "连续包月";
        } else {
            times = mealAdapter.getData().get(result).getNum() + "个月";
        }
        SpannableString desc = new SpannableString("工工网会员" + times);
        // The dialog shows the description and the selected plan's price; the listener compares
        // the returned tag string to choose pay type 2 for Alipay or 1 for WeChat, which the
        // presenter maps to the matching show method.
        BottomPayDialog dialog = new BottomPayDialog(mContext, desc, mealBeans.get(result).getPrice());
        dialog.setOnPayListener(tag -> {
            if ("支付宝支付".equals(tag)) {
                mPresenter.getOrderInfo(mealBeans.get(result).getId(), 2);
            } else if ("微信支付".equals(tag)) {
                mPresenter.getOrderInfo(mealBeans.get(result).getId(), 1);
            }
        });
        dialog.show();
    }

    @Override
    public void showMeal(List<MealBean.DataBean> mealResult) {
        mealBeans = mealResult;
        rvMeal.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<Integer> mealPos = new ArrayList<>();
        // Collects the indexes of recommended plans to choose the initial selection: with none,
        // index 0 is selected; with one or more, the first recommended index is, so flags at
        // indexes 1 and 2 select 1.
        for (int i = 0; i < mealResult.size(); i++) {
            if (1 == mealResult.get(i).getIs_recommend()) {
                mealPos.add(i);
            }
        }
        int check;
        if (mealPos.size() == 0) {//没有推荐
            LogUtil.d("没有推荐套餐");
            check = 0;
        } else if (mealPos.size() == 1) {//有一个推荐
            LogUtil.d("只有一个推荐套餐");
            check = mealPos.get(0);
        } else {//多个推荐
            LogUtil.d("多个推荐套餐");
            check = mealPos.get(0);
        }
        // The chosen plan is marked selected on its bean and its index is given to the adapter,
        // and the button and auto-renew text are set for it before any tap.
        mealResult.get(check).setSelected(true);
        mealAdapter = new MealMonthlyAdapter(mContext, mealResult, check);
        tvOpen.setText("立即以" + mealResult.get(check).getPrice() + "元开通钻石会员");
        tvAuto.setText("到期按每月" + mealResult.get(check).getPrice() + "元自动续费,可随时取消");
        if (1 == mealResult.get(check).getIs_series()) {
            llAuto.setVisibility(View.VISIBLE);
        } else {
            llAuto.setVisibility(View.GONE);
        }
        // On each selection the button price and the auto-renew row are updated; the row is shown
        // only for continuous plans (is_series 1).
        mealAdapter.setOnSelectListener(pos -> {
            String price = mealResult.get(pos).getPrice();
            llAuto.setVisibility(mealResult.get(pos).getIs_series() == 1 ? View.VISIBLE : View.GONE);
            tvOpen.setText("立即以" + price + "元开通钻石会员");
            if (mealResult.get(pos).getIs_series() == 1) {
                tvAuto.setVisibility(View.VISIBLE);
                tvAuto.setText("到期按每月" + price + "元自动续费,可随时取消");
            } else {
                tvAuto.setVisibility(View.GONE);
            }
        });
        rvMeal.setAdapter(mealAdapter);
    }

    @Override
    public void showWeb(String url) {
        // Opens the URL from the article request in WebViewActivity, passing the heading string as
        // the tag extra.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("tag", "自动续费声明");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void showAliOrderInfo(String orderInfoBean) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map is posted to mHandler instead of touching views here.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfoBean, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created with no looper argument while the activity is constructed, so it handles messages on
     * the main thread, where the toast and finish calls run.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toastS("支付成功");
                        // On success the stored login data is refreshed through the presenter
                        // before the screen closes; any other status only shows a failure toast
                        // and leaves the screen open.
                        mPresenter.getUserInfo();
                        MemberActivity.this.finish();
                    } else {
                        toastS("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /***
     * 微信支付部分
     */
    private IWXAPI iwxapi;

    @Override
    public void showWechatOrderInfo(OrderInfoBean orderInfoBean) {
        // Fills the request from the server-signed wxpay fields of the order; the WeChat app
        // performs the payment, and the outcome arrives later as an event handled by
        // getWxPayResult.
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

        iwxapi.sendReq(request);
    }

    @Subscribe
    public void getWxPayResult(EventStrBean eventBean) {
        switch (eventBean.getText()) {
            case "wechatPaySuccess":
                toastS("微信支付成功");
                mPresenter.getUserInfo();
                MemberActivity.this.finish();
                break;
            case "wechatPayFail":
                toastS("微信支付失败");
                break;
            case "wechatPayCancel":
                toastS("取消微信支付");
                break;
        }
    }
}
