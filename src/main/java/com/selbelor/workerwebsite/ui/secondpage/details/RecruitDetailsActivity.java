/*
 * Shows one job-recruitment posting: its title, contact details, description, a static map preview
 * and a pageable list of similar postings below it. initView asks the presenter for the detail
 * record and the first page of similar postings; the results come back through the
 * RecruitDetailContract callbacks (showDetail, showSimilar, getCallSuccess, collect and the rest),
 * which fill the views and store dataBean. Click handlers for collect, share, call and report work
 * against that stored record. The showCall and callId fields carry state across leaving and
 * returning to the screen, so a post-call evaluation dialog appears once after a phone call and
 * not after visiting other screens opened from here.
 */
package com.selbelor.workerwebsite.ui.secondpage.details;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.RecruitDetailBean;
import com.selbelor.workerwebsite.ui.common.map.NavActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.CallReminderDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//招工详情页面
public class RecruitDetailsActivity extends BaseActivity<RecruitDetailPresenter> implements RecruitDetailContract {

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.iv_collect_bottom)
    ImageView ivCollectBottom;
    @BindView(R.id.iv_share_bottom)
    ImageView ivShareBottom;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.iv_shut)
    ImageView ivShut;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_bottom_call)
    TextView tvBottomCall;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_public)
    TextView tvPublic;

    /**
     * Posting id read from the launching intent; the report buttons pass it through
     * Integer.parseInt, so it must be a decimal integer string.
     */
    private String id;
    /**
     * Detail record set by showDetail; null until then, and the share, call and map-tap actions
     * refuse to run while it is null.
     */
    private RecruitDetailBean dataBean;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MultiRecruitAdapter adapter;
    /**
     * Set to false just before starting another screen from this page, so the next onRestart skips
     * the evaluation dialog once and then resets it to true.
     */
    private boolean showCall = true;

    /**
     * Id of the last call record from getCallSuccess, or -1 when no evaluation is pending;
     * onRestart shows the evaluation dialog for it and resets it to -1.
     */
    private int callId = -1;
    /**
     * Holds the same similar postings as the adapter, in the same order, so an adapter position
     * can be mapped back to its posting id; both are appended together in showSimilar.
     */
    private final List<RecruitBean.DataBean> mData = new ArrayList<>();
    /**
     * Timestamp taken once in initView and sent unchanged with every page request for similar
     * postings, so all pages share the same moment.
     */
    String currentTime;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    @Override
    public int getLayout() {
        return R.layout.activity_recruit_details;
    }

    @Override
    public void initView() {
        // The detail request and the first similar-postings request are both fired here; their
        // results arrive later through showDetail and showSimilar.
        id = getIntent().getStringExtra("id");
        mPresenter.getDetail(id);
        // Coordinates are turned into strings by concatenation with an empty string before being
        // sent to the presenter.
        String lng = MyApp.loginBean.getLocationLng() + "";
        String lat = MyApp.loginBean.getLocationLat() + "";

        currentTime = dateFormat.format(System.currentTimeMillis());
        mPresenter.getBottom(id, lng, lat, currentTime);

        // Colors the last four characters of the reminder text; on devices below API 23 the text
        // is shown without the color span.
        SpannableString spannable = new SpannableString(getStr(R.string.recruitDetailReminder));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), spannable.length() - 4,
                    spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(spannable);

        //刷新设置
        refresh.setEnableRefresh(false);
        // Pull-to-refresh is off and only load-more is used; each load-more repeats the same query
        // with the same currentTime, and showSimilar ends the loading state.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getBottom(id, lng, lat, currentTime);
        });
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        adapter = new MultiRecruitAdapter(mContext);
        // Tapping a similar posting opens a new instance of this screen for that posting, with
        // showCall cleared so returning here shows no evaluation dialog.
        adapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                intent.putExtra("id", mData.get(position).getId());
                showCall = false;
                startActivity(intent);
            }

            @Override
            public void onPublishClick(int pos) {

            }
        });
        recyclerView.setAdapter(adapter);

        // The group advert is shown only when system parameters are loaded; otherwise the whole ad
        // row is hidden, which also keeps the tv_ad click from running without them.
        if (MyApp.systemParamBean != null) {
            String service = MyApp.systemParamBean.getCustomer_service_wx();
            SpannableString spannableString = new SpannableString("加群：加工工网客服微信号" + service + "，拉你进入工友群");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The prefix before the service id is 12 characters long, so the span 12 to 12 +
                // service.length() covers just the id; for a 6-character id it colors characters
                // 12 to 17.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)),
                        12, 12 + service.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvAd.setText(spannableString);
        } else {
            llAd.setVisibility(View.GONE);
        }

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The map view must receive every lifecycle event of the activity; this one and the
        // forwards in onResume, onPause, onDestroy and onSaveInstanceState keep it in step.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected RecruitDetailPresenter createPresenter() {
        return new RecruitDetailPresenter(this);
    }

    @OnClick({R.id.iv_collect, R.id.iv_share, R.id.tv_ad, R.id.iv_shut,
            R.id.tv_call, R.id.tv_reminder, R.id.tv_report,
            R.id.iv_collect_bottom, R.id.iv_share_bottom,
            R.id.tv_bottom_call, R.id.tv_check_more})
    public void onViewClicked(View view) {
        // Every action except copying the ad and closing it first checks MyApp.checkValid(); when
        // that fails an EventStrBean with "callAliLogin" is posted on the EventBus and the click
        // does nothing else.
        switch (view.getId()) {
            case R.id.iv_collect:
            case R.id.iv_collect_bottom:
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                mPresenter.collect(String.valueOf(id));
                break;
            case R.id.iv_share:
            case R.id.iv_share_bottom:
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                // Share needs the loaded record for its id, so it is refused until showDetail has
                // run.
                if (dataBean == null) {
                    showError("网络连接异常");
                    return;
                }
                BottomShareDialog dialog = new BottomShareDialog(mContext, 1, String.valueOf(dataBean.getId()));
                dialog.show();
                break;
            case R.id.tv_call:
            case R.id.tv_bottom_call:
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                if (dataBean == null) {
                    showError("网络连接异常");
                    return;
                }
                CallReminderDialog callDialog = new CallReminderDialog(mContext);
                // The call itself happens only after the user confirms in the reminder dialog; the
                // presenter then answers with getCallSuccess or coinLack.
                callDialog.setOnCallListener(() -> mPresenter.getCall(dataBean.getUid(), id));
                callDialog.show();
                break;

            // Copies the customer service id from the system parameters to the clipboard.
            case R.id.tv_ad:
                //复制广告中的微信号
                String service_wx = MyApp.systemParamBean.getCustomer_service_wx();
                WUtils.clipBoard(mContext, service_wx);
                break;
            case R.id.iv_shut:
                //关闭广告
                llAd.setVisibility(View.GONE);
                break;
            case R.id.tv_reminder:
                //小提示事件
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                Intent reminder = new Intent(mContext, ReportActivity.class);
                reminder.putExtra("type", "1");
                // The report screen gets the posting id as an int, unlike the String extra this
                // screen reads.
                reminder.putExtra("id", Integer.parseInt(id));
                startActivity(reminder);
                // Cleared so that returning from the report screen does not show the call
                // evaluation dialog.
                showCall = false;
                break;
            case R.id.tv_report:
                //举报
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("id", Integer.parseInt(id));
                startActivity(intent);
                showCall = false;
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("招工详情showCall = " + showCall + "callId = " + callId);
        // Returning from a screen opened here consumes the flag and ends, leaving any pending
        // callId untouched for a later return.
        if (!showCall) {
            showCall = true;
            return;
        }
        if (callId == -1) {
            return;
        }
        //拨打电话返回后弹出评价对话框
        EvaluateCallDialog dialog = new EvaluateCallDialog(mContext, callId);
        // Reset before showing so the evaluation dialog appears only once per call.
        callId = -1;
        dialog.show();
    }

    @Override
    public void showDetail(RecruitDetailBean dataBean) {
        this.dataBean = dataBean;
        // Fills the header from the record; Glide loads the avatar asynchronously with the shared
        // head options.
        tvBrowse.setText(dataBean.getVisite_count() + "人浏览");
        tvTime.setText(dataBean.getCreate_time());
        Glide.with(mContext).load(dataBean.getLogo()).apply(WUtils.headOptions).into(ivHead);
        tvPerson.setText("联系人：" + dataBean.getContact());
        tvPhone.setText("电话号码：" + dataBean.getMobile());
        tvRequest.setText(dataBean.getDescription());
        tvAddress.setText(dataBean.getAddress());
        // An is_collect value of "0" means not collected; any other value, including null, shows
        // the filled icon on both the top and bottom buttons.
        if ("0".equals(dataBean.getIs_collect())) {
            ivCollect.setImageResource(R.mipmap.collect_normal);
        } else {
            ivCollect.setImageResource(R.mipmap.collect_selected);
        }
        if (!"0".equals(dataBean.getIs_collect())) {
            ivCollectBottom.setImageResource(R.mipmap.collect_selected);
        } else {
            ivCollectBottom.setImageResource(R.mipmap.collect_normal);
        }
        String status = "";
        // Status "5" marks the posting as filled: a suffix is appended to the title and both call
        // buttons are greyed and disabled.
        if ("5".equals(dataBean.getStatus())) {
            status = "(已招满)";
            tvCall.setText("已招满");
            tvCall.setBackgroundColor(getResources().getColor(R.color.lightGreyTextColor));
            tvBottomCall.setBackgroundColor(getResources().getColor(R.color.lightGreyTextColor));
            tvCall.setEnabled(false);
            tvBottomCall.setEnabled(false);
        }
        SpannableString spannableString = new SpannableString(dataBean.getTitle() + status);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The span starts at the end of the title and runs over the suffix; for a 6-character
            // title with the 5-character suffix it covers characters 6 to 10, and with no suffix
            // it is empty.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)),
                    dataBean.getTitle().length(), dataBean.getTitle().length() + status.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvTitle.setText(spannableString);
        String lng = dataBean.getLng();
        String lat = dataBean.getLat();
        initMap(lat, lng);

        // A can_dial value of "0" also greys and disables both call buttons, independently of the
        // filled status.
        if ("0".equals(dataBean.getCan_dial())) {
            tvCall.setBackgroundColor(getResources().getColor(R.color.lightGreyTextColor));
            tvBottomCall.setBackgroundColor(getResources().getColor(R.color.lightGreyTextColor));
            tvCall.setEnabled(false);
            tvBottomCall.setEnabled(false);
        }
        if (MyApp.loginBean != null) {
            // The poster viewing their own posting gets no call buttons at all.
            if (MyApp.loginBean.getId().equals(dataBean.getUid())) {
                tvCall.setVisibility(View.GONE);
                llCall.setVisibility(View.GONE);
            }
        }
    }

    //定位到信息提供地点
    private void initMap(String lat, String lng) {
        LogUtil.d("接受的经纬度参数为lat = " + lat + "--lng = " + lng);
        // The map and its settings are fetched once and reused on later calls.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // Both strings must be parseable decimals; Double.parseDouble throws NumberFormatException
        // on null or non-numeric text.
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        MarkerOptions optionTent = new MarkerOptions();
        optionTent.position(latLng);
        optionTent.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_red)));
        optionTent.draggable(false);
        // All map gestures and buttons are turned off so the map acts as a fixed preview, and
        // touches are handled only by the listener below.
        mUiSettings.setScrollGesturesEnabled(false);//滑动
        mUiSettings.setZoomGesturesEnabled(false);//缩放
        mUiSettings.setZoomControlsEnabled(false);//缩放控制设置
        mUiSettings.setMyLocationButtonEnabled(false);//定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);//不显示定位小蓝点
        aMap.setMyLocationEnabled(false);// 关闭定位图层
        // Centers the camera on the posting at zoom level 15 without animation before placing the
        // red marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        aMap.addMarker(optionTent);
        //设置myLocationStyle是不显示
        aMap.setMyLocationStyle(myLocationStyle);
        //设置点击监听，点击时跳转地图页面
        aMap.setOnMapTouchListener(motionEvent -> {
            // A touch counts as a tap only if the finger stays within the system touch slop;
            // moving farther than that between down and up marks it as a drag and the up is
            // ignored.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                isMove = false;
                downX = motionEvent.getX();
                downY = motionEvent.getY();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                    && Math.hypot(motionEvent.getX() - downX, motionEvent.getY() - downY) > ViewConfiguration.get(mContext).getScaledTouchSlop()) {
                isMove = true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && !isMove) {
                // Each tap schedules the single-tap action 300 ms later; a second tap within 300
                // ms removes all pending ones, so a double tap opens nothing. Example: taps at
                // 1000 and 1200 ms give an interval of 200, below 300, and both scheduled messages
                // are dropped.
                mHandler.sendEmptyMessageDelayed(MSG_ONE_CLICK, midMillis);
                firstClick = lastClick;
                lastClick = System.currentTimeMillis();
                // On the first tap firstClick is still 0, so the interval is large and the
                // scheduled message is kept.
                long timeInterval = lastClick - firstClick;
                if (timeInterval < midMillis) {
                    mHandler.removeMessages(MSG_ONE_CLICK);
                    LogUtil.d("double click");
                }
            }
        });
    }
    /**
     * Touch-tracking state shared between successive map touch events; it persists across calls to
     * initMap.
     */
    private boolean isMove;
    private float downX, downY;
    //第一次点击时间
    private long firstClick = 0;
    //第二次点击时间
    private long lastClick = 0;
    //双击之间的间隔时间
    private final int midMillis = 300;
    /**
     * Message code for a confirmed single tap on the map.
     */
    private final int MSG_ONE_CLICK = 0x12;
    /**
     * Runs the delayed single-tap action: if no tap followed within 300 ms, the navigation screen
     * opens for the posting's address and coordinates.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Still checks for a loaded record, since the map may be tapped before showDetail has
            // filled dataBean.
            if (msg.what == MSG_ONE_CLICK) {
                if (dataBean == null) {
                    showError("网络连接异常");
                    return;
                }
                Intent intent = new Intent(mContext, NavActivity.class);
                intent.putExtra("address", dataBean.getAddress());
                intent.putExtra("name", dataBean.getTitle());
                intent.putExtra("longitude", dataBean.getLng());
                intent.putExtra("latitude", dataBean.getLat());
                startActivity(intent);
                // Cleared so returning from navigation does not show the call evaluation dialog.
                showCall = false;
                LogUtil.d("K_K", "one click");
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops a pending single-tap message so it cannot start the navigation screen after this
        // activity is destroyed.
        mHandler.removeMessages(MSG_ONE_CLICK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both save-state overloads forward to the map view, so its state is saved whichever one
        // the system calls.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void showSimilar(List<RecruitBean.DataBean> three) {
        // An empty page ends load-more with no more data; otherwise the page is appended to both
        // mData and the adapter to keep their positions aligned.
        if (three.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mData.addAll(three);
        adapter.addData(three);
        refresh.finishLoadMore(true);
    }

    @Override
    public void getCallSuccess(MobileBean callBean) {
        tvPhone.setText(callBean.getMobile());
        // Stores the call record id for the evaluation dialog in onRestart, after putting the
        // returned number into tvPhone, which is then handed to WUtils.call.
        callId = callBean.getId();
        WUtils.call(mContext, tvPhone);

    }

    @Override
    public void coinLack() {
        // Offers recharging for this posting, passing its id and the value 1 to the charge dialog.
        ChargeDialog dialog = new ChargeDialog(mContext, String.valueOf(dataBean.getId()), 1);
        dialog.show();
    }

    @Override
    public void collect(CollectBean data) {
        // An is_collect of 0 after toggling means the posting was removed from favorites; any
        // other value means it was added.
        if (data.getIs_collect() == 0) {
            ivCollect.setImageResource(R.mipmap.collect_normal);
            ivCollectBottom.setImageResource(R.mipmap.collect_normal);
            UIUtils.showCenterToast("取消收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.collect_selected);
            ivCollectBottom.setImageResource(R.mipmap.collect_selected);
            UIUtils.showCenterToast("收藏成功");
        }
        // Marks this screen's result as OK so an activity that started it for a result gets
        // RESULT_OK after a collect toggle.
        mContext.setResult(RESULT_OK);
    }


    @Override
    public void cancelCollect() {
        // Resets both collect icons to the unfilled state without showing a toast.
        ivCollect.setImageResource(R.mipmap.collect_normal);
        ivCollectBottom.setImageResource(R.mipmap.collect_normal);
    }
}
