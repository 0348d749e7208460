/*
 * Collects a job-recruitment post from a form, checks it and sends it through the presenter, with
 * an optional paid reward. initView fills the form, prefills it from a JSON "data" extra when one
 * is given, and turns on edit mode when the "tag" extra is "edit". initEdit must run after that,
 * because its phone listener depends on the edit flag. onViewClicked checks the fields in a fixed
 * order and calls mPresenter.publish; a new post with a reward first shows a payment dialog. The
 * presenter replies through the contract callbacks: Alipay results come back through mHandler,
 * WeChat results arrive as EventStrBean events, and both success paths open
 * PublishSuccessActivity.
 */
package com.selbelor.workerwebsite.ui.publish.recruit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MyRecruitBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.model.PayResult;
import com.selbelor.workerwebsite.ui.common.map.MapSelectActivity;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.MyWatcher;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;
import com.selbelor.workerwebsite.utils.adapter.MouldAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomPayDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseOccupationDialog;
import com.selbelor.workerwebsite.views.dialog.RewardDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * 发布招工
 */
public class PublishRecruitActivity extends BaseActivity<PublishRecruitPresenter> implements PublishRecruitContract {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.reminder)
    TextView reminder;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_details)
    EditText etDetails;
    @BindView(R.id.cb_template)
    CheckBox cbTemplate;
    @BindView(R.id.cb_reward)
    CheckBox cbReward;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_reward_explain)
    TextView tvRewardExplain;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    /**
     * Template list behind the adapter. showMould replaces it when data arrives, and while it is
     * empty, checking the reward box asks for templates again.
     */
    private List<LabelBean.DataBean> mMouldData = new ArrayList<>();
    private MouldAdapter adapter;
    /**
     * Province, city and district ids plus coordinates come either from the record being edited or
     * from a map pick. Publishing requires lng and pId to be non-empty.
     */
    private String pId;
    private String cId;
    private String dId;
    private String lng;
    private String lat;
    private int occupationId2;
    /**
     * address is set only by a map pick. When editing, it stays null until the user picks a point,
     * so publish falls back to the tvAddress text.
     */
    private String address, pName, cName, dName;
    private String occupationId;
    private String occupationName;

    private IWXAPI iwxapi; //微信支付所需的
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Id of the record being edited. It is passed to publish only in edit mode and is 0 when the
     * "id" extra is missing.
     */
    private int id;
    private boolean edit = false;//编辑状态
    /**
     * Mobile number stored in the edited record. In edit mode a verification code is needed only
     * when the phone field differs from it.
     */
    private String editPhone;


    @Override
    protected PublishRecruitPresenter createPresenter() {
        return new PublishRecruitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("发布招工");

        // The span colours characters 0 to 6, so the reminder string must be at least six
        // characters long or setSpan throws. Below API 23 the text is shown with no colour.
        SpannableString spannableString = new SpannableString(getStr(R.string.reminderText));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.moneyRed)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        reminder.setText(spannableString);

        // Templates are requested at once. The presenter answers with showMould or hideMould.
        mPresenter.getMould();

        adapter = new MouldAdapter();
        // Tapping a template replaces the whole details text with that template's title.
        adapter.setOnItemClickListener((adapter1, view, position) -> etDetails.setText(mMouldData.get(position).getTitle()));
        // Vertical scrolling is turned off so the list lays out fully inside the NestedScrollView
        // and the outer view does the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // The template list starts hidden and is shown only while cbTemplate is checked.
        recyclerView.setVisibility(View.GONE);
        cbTemplate.setOnClickListener(v2 -> {
            if (cbTemplate.isChecked()) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        });
        etMoney.addTextChangedListener(new MyWatcher(5, 2));

        cbReward.setOnClickListener(v2 -> {
            if (cbReward.isChecked()) {
                llReward.setVisibility(View.VISIBLE);
                if (mMouldData.size() == 0) {
                    mPresenter.getMould();
                }
                etMoney.requestFocus();
            } else {
                llReward.setVisibility(View.GONE);
            }
        });
        // The logged-in user's mobile is the default number. It is overwritten when a record is
        // prefilled below.
        etPhone.setText(MyApp.loginBean.getMobile());
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true); //此处的appid要与在微信开放平台申请的appid一致
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // When present, the data extra prefills the form for any tag, but only the tag "edit"
        // turns on edit mode, so other tags create a new post from the copied values.
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            Gson gson = new Gson();
            MyRecruitBean.DataBean dataBean = gson.fromJson(data, MyRecruitBean.DataBean.class);
            etTitle.setText(dataBean.getTitle());
            etPerson.setText(dataBean.getContact());
            editPhone = dataBean.getMobile();
            etPhone.setText(editPhone);
            tvAddress.setText(dataBean.getAddress());
            // The ids are turned into strings because publish takes them as strings.
            pId = String.valueOf(dataBean.getProvince_id());
            cId = String.valueOf(dataBean.getCity_id());
            dId = String.valueOf(dataBean.getDistrict_id());
            lng = dataBean.getLng();
            lat = dataBean.getLat();
            occupationId = dataBean.getOccupation_id3();
            occupationId2 = dataBean.getOccupation_id2();
            occupationName = dataBean.getOccupation_name();
            tvWorkType.setText(occupationName);
            etDetails.setText(dataBean.getDescription());

            String tag = getIntent().getStringExtra("tag");
            if ("edit".equals(tag)) {
                edit = true;
                //编辑状态，不允许修改打赏
                etMoney.setEnabled(false);
                cbReward.setEnabled(false);
                etCount.setEnabled(false);
                id = getIntent().getIntExtra("id", 0);
                // An amount that is empty, "0.00", "null" or "0" counts as no reward. For example,
                // "12.50" shows the reward section filled with that amount and the stored count.
                if (TextUtils.isEmpty(dataBean.getAmount()) || "0.00".equals(dataBean.getAmount()) || "null".equals(dataBean.getAmount()) || "0".equals(dataBean.getAmount())) {
                    LogUtil.d("修改招工详情无打赏");
                    llReward.setVisibility(View.GONE);
                    cbReward.setChecked(false);
                } else {
                    LogUtil.d("修改招工详情金额为" + dataBean.getAmount());
                    llReward.setVisibility(View.VISIBLE);
                    cbReward.setChecked(true);
                    etMoney.setText(String.valueOf(dataBean.getAmount()));
                    etCount.setText(String.valueOf(dataBean.getNum()));
                }
            }

        }
        //修改手机号
        initEdit();
    }

    //监听手机号，是否需要验证码
    private void initEdit() {
        //编辑状态
        if (edit) {
            // When the phone field loses focus, the code row is shown only if the number differs
            // from the edited record's number.
            etPhone.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (etPhone.getText().toString().equals(editPhone)) {
                        //是默认用户电话
                        llCode.setVisibility(View.GONE);
                    } else {
                        //不是默认用户手机号，需要验证码
                        llCode.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        //否则 新建
        else {
            // For a new post the reference number is the logged-in user's mobile.
            etPhone.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (etPhone.getText().toString().equals(MyApp.loginBean.getMobile())) {
                        //是默认用户电话
                        llCode.setVisibility(View.GONE);
                    } else {
                        //不是默认用户手机号，需要验证码
                        llCode.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_publish_rescruit;
    }

    @OnClick({R.id.tv_work_type, R.id.tv_address, R.id.tv_publish, R.id.tv_reward_explain, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_work_type:
                mPresenter.getOccupation();
                break;
            case R.id.tv_address:
                Intent intent1 = new Intent(mContext, MapSelectActivity.class);
                intent1.putExtra("tag", "选择项目所在地");
                // Request code 300 is matched in onActivityResult, which only accepts result code
                // 350 from the map screen.
                startActivityForResult(intent1, 300);
                break;
            case R.id.tv_get_code:
                mPresenter.getCode(etPhone.getText().toString());
                break;
            case R.id.tv_publish:
                //发布招工
                String titles = etTitle.getText().toString();
                // The title must be 3 to 30 characters inclusive, so "ab" is rejected and a
                // 30-character title passes.
                if (titles.length() < 3 || titles.length() > 30) {
                    toastS("标题长度应在3-30之间");
                    return;
                }

                String workType = tvWorkType.getText().toString();
                // occupationId and occupationName are set only by showOccupation or by prefilled
                // data, so text typed into tvWorkType alone is not enough.
                if (TextUtils.isEmpty(workType) || TextUtils.isEmpty(occupationId) || TextUtils.isEmpty(occupationName)) {
                    toastS("请选择工种");
                    return;
                }
                // The detailed address from the map pick is sent when present; otherwise the
                // value sent is the text shown in tvAddress.
                String address = TextUtils.isEmpty(this.address) ? tvAddress.getText().toString() : this.address;
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(pId)) {
                    toastS("请选择项目所在地");
                    return;
                }
                //contact
                String name = etPerson.getText().toString();
                // An empty contact name is sent as "老板".
                String contact = TextUtils.isEmpty(name) ? "老板" : name;
                //联系电话
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toastS("请输入联系电话");
                    return;
                }
                // The code row is synced again here, so a number changed without losing focus
                // still gets a code row. The code check below reads this visibility.
                if (edit) {
                    if (!phone.equals(editPhone)) {
                        llCode.setVisibility(View.VISIBLE);
                    } else {
                        llCode.setVisibility(View.GONE);
                    }
                } else {
                    if (!phone.equals(MyApp.loginBean.getMobile())) {
                        llCode.setVisibility(View.VISIBLE);
                    } else {
                        llCode.setVisibility(View.GONE);
                    }
                }
                //详情
                String detail = etDetails.getText().toString();
                if (TextUtils.isEmpty(detail)) {
                    toastS("请输入用工详情");
                    return;
                }

                // code stays "" whenever the phone matches the reference number, and publish
                // receives that empty string.
                String code = "";
                if (edit) {
                    if (llCode.getVisibility() == View.VISIBLE && !phone.equals(editPhone)) {
                        code = etCode.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            toastS("请输入验证码");
                            return;
                        }
                    }
                } else {
                    if (llCode.getVisibility() == View.VISIBLE && !phone.equals(MyApp.loginBean.getMobile())) {
                        code = etCode.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            toastS("请输入验证码");
                            return;
                        }
                    }
                }

                String money = etMoney.getText().toString();
                String count = etCount.getText().toString();

                //价格
                String price = "";
                if (cbReward.isChecked()) {
                    if (TextUtils.isEmpty(money)) {
                        toastS("请输入价格");
                        return;
                    }
                    if (TextUtils.isEmpty(count)) {
                        toastS("请输入打赏人数");
                        return;
                    }
                    //价格
                    float checkPrice = Float.parseFloat(money) * 100;
                    LogUtil.d("money = " + money + "==checkPrice = " + checkPrice);
                    if (Math.floor(checkPrice) <= 0) {
                        toastS("请输入正确的价格");
                        return;
                    }
                    DecimalFormat df = new DecimalFormat("#0.00");
                    // The amount is reformatted to two decimals, so "1.2" becomes "1.20" before it
                    // is sent or multiplied.
                    money = df.format(checkPrice / 100);
                    LogUtil.d("转换完成的money = " + money);

                    //判断是否点击了编辑，如果编辑的话
                    int i = Integer.parseInt(count);

                    if (edit) {
                        // The edit path publishes straight away with the record id and an empty
                        // payment type. The count check below applies only to new posts.
                        mPresenter.publish(titles, occupationId2, occupationId, pId, cId, dId, address, lng, lat, contact, phone, detail, money, String.valueOf(i), String.valueOf(id), "", code);
                    } else {

                        if (i <= 0) {
                            toastS("请输入打赏人数");
                            return;
                        }
                        // The total shown in the pay dialog is price times count, for example 1.20
                        // × 5 = 6.00.
                        float amount = Float.parseFloat(money) * i;

                        //格式化小数
                        DecimalFormat df1 = new DecimalFormat("#0.00");
                        String amountS = df1.format(amount);
                        String moneyAle = "打赏" + i + "人,每个平均" + money + "元";
                        SpannableString spannableString = new SpannableString(moneyAle);
                        // Effectively final copies so the dialog's lambda can capture them.
                        String finalMoney = money;
                        int finalI = i;
                        String finalCode = code;
                        BottomPayDialog bottomPayDialog = new BottomPayDialog(mContext, spannableString, amountS);
                        // The payment type chosen in the dialog goes in as the second-to-last
                        // argument, and the record id is empty because this is a new post.
                        bottomPayDialog.setOnPayListener(type -> mPresenter.publish(titles, occupationId2, occupationId, pId, cId, dId, address, lng, lat, contact, phone, detail, finalMoney, String.valueOf(finalI), "", type, finalCode));
                        bottomPayDialog.show();
                    }


                } else {
                    if (edit) {
                        // No reward: money and count are sent empty, with the record id only when
                        // editing.
                        mPresenter.publish(titles, occupationId2, occupationId, pId, cId, dId, address, lng, lat, contact, phone, detail, "", "", String.valueOf(id), "", code);
                    } else {
                        mPresenter.publish(titles, occupationId2, occupationId, pId, cId, dId, address, lng, lat, contact, phone, detail, "", "", "", "", code);
                    }
                }
                break;
            case R.id.tv_reward_explain:
                // A cached description is shown when MyApp.systemParamBean is loaded. Otherwise it
                // is fetched, and getExplainSuccess shows it.
                if (MyApp.systemParamBean != null) {
                    RewardDialog rewardDialog = new RewardDialog(mContext, MyApp.systemParamBean.getReward_desc());
                    rewardDialog.show();
                } else {
                    mPresenter.getRewardExplain();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (300 == requestCode) {
            if (resultCode == 350) {
                //项目所在地从地图选点回来
                LogUtil.d("项目所在地从地图选点回来");
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("address");
                    // requireNonNull throws if the result has no "address" bundle.
                    address = Objects.requireNonNull(bundle).getString("address");
                    // Bundle.getDouble returns 0.0 for a missing key, so lng and lat become "0.0"
                    // instead of empty and pass the publish check.
                    lng = String.valueOf(bundle.getDouble("longitude"));
                    lat = String.valueOf(bundle.getDouble("latitude"));

                    pName = bundle.getString("provinceName");
                    cName = bundle.getString("cityName");
                    dName = bundle.getString("districtName");

                    pId = bundle.getString("provinceId");
                    cId = bundle.getString("cityId");
                    dId = bundle.getString("districtId");
                    // Only region names are shown, while the detailed address is kept in the field
                    // and sent on publish.
                    tvAddress.setText(pName + "  " + cName + "  " + dName);

                    LogUtil.d("项目所在地从地图选点回来" + "bundle != null" + "----address = " + address + "----lng = " + lng + "-----lat = " + lat + " -- pName = " + pName + "-- cName = " + cName + "-- dName = " + dName + "-- pId = " + pId + "-- cId = " + cId + "-- dId = " + dId);
                }
            }
        }
    }

    @Override
    public void showOccupation(List<OccupationBean.DataBeanXX> data) {
        ChooseOccupationDialog chooseOccupationDialog = new ChooseOccupationDialog(mContext, data);
        // The dialog reports values in the order id, name, second-level id. The fields change only
        // when the user makes a choice.
        chooseOccupationDialog.setOnResultListener((occupationId, occupationName, occupationId2) -> {
            this.occupationId2 = occupationId2;
            this.occupationId = occupationId;
            this.occupationName = occupationName;
            tvWorkType.setText(this.occupationName);
        });
        chooseOccupationDialog.show();

    }

    @Override
    public void showMould(List<LabelBean.DataBean> data) {
        // An empty answer hides the template checkbox and keeps the previous list.
        if (data.size() == 0) {
            hideMould();
            return;
        }
        mMouldData = data;
        adapter.setNewData(mMouldData);
    }

    @Override
    public void hideMould() {
        // INVISIBLE keeps the checkbox's layout space, unlike GONE.
        cbTemplate.setVisibility(View.INVISIBLE);
    }

    @Override
    public void publishSuccess(String msg) {
        toastS(msg);
        Intent intent = new Intent(mContext, PublishSuccessActivity.class);
        intent.putExtra("type", "3");
        startActivity(intent);
        // RESULT_OK is set so the screen that started this one can see the post was published.
        mContext.setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getExplainSuccess(String desc) {
        RewardDialog rewardDialog = new RewardDialog(mContext, desc);
        rewardDialog.show();
    }

    @Override
    public void showAliOrderInfo(final String orderInfo) {
        // payV2 blocks, so it runs on a new thread and sends its result map to mHandler, which
        // handles it on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        toastS("支付成功");
                        // The Alipay success path opens the success screen and finishes, without
                        // the setResult call that publishSuccess makes.
                        Intent intent = new Intent(mContext, PublishSuccessActivity.class);
                        intent.putExtra("type", "3");
                        startActivity(intent);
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

    @Override
    public void showWechatOrderInfo(OrderInfoBean orderInfoBean) {
        // Each field is copied from the server's wxpay object. The outcome comes back later as an
        // EventStrBean handled by getWxPayResult.
        PayReq request = new PayReq();
        OrderInfoBean.WxpayBean wxpay = orderInfoBean.getWxpay();
        request.appId = wxpay.getAppid();
        request.partnerId = wxpay.getPartnerid();
        request.prepayId = wxpay.getPrepayid();
        request.nonceStr = wxpay.getNoncestr();
        request.timeStamp = wxpay.getTimestamp();
        request.packageValue = wxpay.getPackageX();
        request.sign = wxpay.getSign();
        request.extData = "app data"; // optional
        iwxapi.sendReq(request);
    }

    @Override
    public void getCodeSuccess(String msg) {
        toastS(msg);
        PhoneValidateUtil.startTime(tvGetCode);
    }

    /**
     * EventBus subscriber for WeChat payment results. Only success opens the success screen;
     * failure and cancel just show a toast and keep the form.
     */
    @Subscribe
    public void getWxPayResult(EventStrBean eventBean) {
        // Any other text is ignored, and a null text would make the string switch throw.
        switch (eventBean.getText()) {
            case "wechatPaySuccess":
                toastS("微信支付成功");
                Intent intent = new Intent(mContext, PublishSuccessActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                finish();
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
