/*
 * Shows an engineering company's detail page: initView reads the company id and tag from the
 * intent and asks the presenter for the detail, the "may like" list and the case list, and the
 * presenter answers through showDetail, showLike, showCase, collect, likeCollect, getCallSuccess
 * and coinLack. showDetail stores the loaded detail in mData, and share, location, call and charge
 * actions check it before using it. A map of the company's coordinates has all gestures turned off
 * and opens navigation on a single tap, while a second tap within 300 ms cancels it through a
 * delayed Handler message. The showCall and callId fields work with onRestart: after a call placed
 * from this page, the next return shows an evaluation dialog once, while returns from screens this
 * activity opened itself skip it. The MapView gets the activity's lifecycle calls forwarded to it.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.ui.common.map.NavActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.all_case.AllCaseActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.CaseAdapter;
import com.selbelor.workerwebsite.utils.adapter.MaterialAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工程企业详情
 */
public class CompanyDetailsActivity extends BaseActivity<CompanyDetailPresenter> implements CompanyDetailContract {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_pictures)
    BannerViewPager banner;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_certi)
    ImageView ivCerti;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.tv_location_shop)
    TextView tvLocationShop;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_check_moreshop)
    TextView tvCheckMoreshop;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ll_case)
    LinearLayout llCase;
    @BindView(R.id.tv_all_case)
    TextView tvAllCase;
    @BindView(R.id.rv_case)
    RecyclerView rvCase;
    @BindView(R.id.tv_check_more_case)
    TextView tvCheckMoreCase;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.tv_bottom_call)
    TextView tvBottomCall;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;

    /**
     * Adapter for the "may like" list; mLikeData is filled in the same order, so click positions
     * from the adapter index into it to get the company id.
     */
    private MaterialAdapter likeAdapter;
    private AMap aMap;
    private UiSettings mUiSettings;
    private final List<CompanyBean.DataBean> mLikeData = new ArrayList<>();
    /**
     * Set by the map touch listener once the finger has travelled beyond the touch slop since
     * ACTION_DOWN; a set flag stops ACTION_UP from counting as a tap.
     */
    private boolean isMove;//是否移动过
    private float downX, downY;//按下的位置
    private int id;//工程企业id
    private int type;
    /**
     * False right after this activity starts another of its own screens, so the next onRestart
     * consumes the flag instead of showing the evaluation dialog.
     */
    private boolean showCall = true;
    /**
     * Set by getCallSuccess and put back to -1 once the dialog has been shown.
     */
    private int callId = -1;//通话记录id 用于评价

    @Override
    public void initView() {
        if (getIntent()!=null){
            // A missing extra gives id 0; the tag extra is kept as type and passed through to the
            // presenter calls, and a liked item reopens this page with tag 2.
            id = getIntent().getIntExtra("id",0);
            type = getIntent().getIntExtra("tag",0);
            LogUtil.d("工程企业接收的值id= " + id+"---tag="+type);
            if (MyApp.loginBean!=null){
                // Hides the call row when the logged-in user is a shop whose shop id equals this
                // company's id.
                if (MyApp.loginBean.getIs_shop()==1&&MyApp.loginBean.getShop_info().getId()==id){
                    llCall.setVisibility(View.GONE);
                }
            }
            mPresenter.getDetail(id,type);
            mPresenter.getLike(id,type);//可能喜欢
            mPresenter.getCaseList(id);//工程案例
            // Each load-more calls getLike again with the same arguments; showLike appends what
            // comes back.
            refresh.setOnLoadMoreListener(lay -> mPresenter.getLike(id,type));
        } else toastS("网络连接异常");

        // The case section is made visible whether or not the intent was present.
        llCase.setVisibility(View.VISIBLE);

        //设置不同部分颜色
        SpannableString hintText = new SpannableString(tvReminder.getText().toString());
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Colours the last four characters of the reminder text red; below API 23 the text is
            // set back without the span.
            hintText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), hintText.length()-4,
                    hintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(hintText);

        //禁用下拉刷新
        refresh.setEnableRefresh(false);
        //可能喜欢列表
        rvLike.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        likeAdapter = new MaterialAdapter(mContext);
        likeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the collect child toggle the favourite; the position goes with the
            // request so likeCollect can update that row.
            if (view.getId() == R.id.collect) mPresenter.likeCollect(mLikeData.get(position).getId(),type,position);
        });
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens this same activity for the liked company. showCall is cleared so that coming
            // back does not prompt for a call evaluation.
            Intent tIntent = new Intent(mContext, CompanyDetailsActivity.class);
            tIntent.putExtra("id", mLikeData.get(position).getId());
            tIntent.putExtra("tag",2);
            startActivity(tIntent);
            showCall = false;
        });
        rvLike.setAdapter(likeAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!showCall) {//从其他页面返回 不弹评价
            showCall = true;
        } else {
            // -1 means no call from this page is waiting to be evaluated.
            if (callId == -1) return;
            LogUtil.d("callId = " + callId);
            // The dialog is shown once per call; resetting callId keeps later restarts from
            // showing it again.
            new EvaluateCallDialog(mContext, callId).show();
            callId = -1;
        }
    }

    @Override
    protected CompanyDetailPresenter createPresenter() {return new CompanyDetailPresenter(this);}

    @Override
    public int getLayout() {return R.layout.activity_company_details;}

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.iv_share, R.id.iv_collect, R.id.tv_check_moreshop, R.id.tv_all_case, R.id.tv_check_more_case, R.id.tv_reminder})
    public void onViewClicked(View view) {
        //未登录则发起登录
        if (!MyApp.checkValid()){
            // No click proceeds while not logged in; login is requested only by posting this event
            // string to the EventBus.
            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_share://分享
                // mData stays null until showDetail has run, so share needs the detail to be
                // loaded.
                if (mData==null){
                    toastS("网络连接异常");
                    return;
                }
                //分享type为5
                new BottomShareDialog(mContext,5, String.valueOf(mData.getId())).show();
                break;
            case R.id.iv_collect://收藏
                // Uses the id from the intent rather than mData, so collecting works before the
                // detail arrives; the result comes back through collect().
                mPresenter.collect(id,type);
                break;
            case R.id.tv_check_moreshop://查看店铺位置
                if (mData==null){
                    toastS("网络连接异常");
                    return;
                }
                Intent i = new Intent(mContext, NavActivity.class);
                i.putExtra("latitude", mData.getLat());
                i.putExtra("longitude", mData.getLng());
                i.putExtra("name", mData.getShop_name());
                i.putExtra("address", mData.getAddress());
                startActivity(i);
                showCall = false;
                break;
            case R.id.tv_all_case://查看全部案例
            // Both the header link and the bottom link fall through to the same all-cases screen.
            case R.id.tv_check_more_case:
                Intent intent = new Intent(mContext, AllCaseActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                showCall = false;
                break;
            case R.id.tv_reminder://底部举报
                Intent infoIntent = new Intent(mContext,ReportActivity.class);
                // The report type goes as the string "5", while the id goes as an int.
                infoIntent.putExtra("type","5");
                infoIntent.putExtra("id",id);
                startActivity(infoIntent);
                showCall = false;
        }
    }

    /**
     * Time stamps of the two most recent map taps, compared against midMillis to tell a double tap
     * from a single one.
     */
    private long firstClick = 0;
    private long lastClick = 0;
    private final int midMillis = 300; //双击间隔毫秒数
    private final int MSG_ONE_CLICK = 18;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ONE_CLICK) {
                if (mData==null){
                    toastS("网络连接异常");
                    return;
                }
                Intent i = new Intent(mContext, NavActivity.class);
                i.putExtra("latitude", mData.getLat());
                i.putExtra("longitude", mData.getLng());
                i.putExtra("name", mData.getShop_name());
                i.putExtra("address", mData.getAddress());
                startActivity(i);
                showCall = false;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Null until showDetail runs; every path that reads it except showDetail checks it first.
     */
    CompanyDetailBean mData;

    @Override
    public void showDetail(CompanyDetailBean detailBean) {
        mData = detailBean;

        // Status 2 shows both badges; any other value leaves them as the layout set them.
        if (mData.getAuth_business_status()==2){
            ivBusiness.setVisibility(View.VISIBLE);
            ivCerti.setVisibility(View.VISIBLE);
        }

        tvName.setText(mData.getShop_name());
        tvAddress.setText(mData.getAddress());
        tvTime.setText(mData.getBusiness_hour());
        // Shows the masked number until getCallSuccess replaces it with the full one.
        tvPhoneNum.setText(mData.getMask_mobile());
        tvServiceArea.setText(mData.getService_zone());
        tvServiceContent.setText(mData.getService_content());

        tvLocation.setText(mData.getAddress());
        tvLocationShop.setText(mData.getShop_name());
        Glide.with(mContext).load(mData.getLogo()).apply(WUtils.normalOptions).into(ivHead);
        initMap(mData.getLat(), mData.getLng());
        // An is_collect value of 1 gives the filled icon, any other value gives the normal one.
        ivCollect.setImageResource(mData.getIs_collect() == 1 ? R.mipmap.detail_collect : R.mipmap.detail_collect_normal);
        showBanner(detailBean.getImg_list());//图片轮播图展示
    }

    @Override
    public void collect(CollectBean bean) {
        // The server's is_collect decides both the icon and the toast; the result intent is set
        // again on each toggle, so the caller receives the last state.
        int collectId = bean.getIs_collect();
        ivCollect.setImageResource(collectId == 1 ? R.mipmap.detail_collect : R.mipmap.detail_collect_normal);
        UIUtils.showCenterToast(collectId == 1 ? "收藏成功" : "取消收藏");
        Intent intent = new Intent();
        intent.putExtra("collect", bean.getIs_collect());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void getCallSuccess(MobileBean bean) {
        // WUtils.call is handed tvPhoneNum, so the full number is written into it before the call
        // is made.
        tvPhoneNum.setText(bean.getMobile());
        callId = bean.getId();//用在评价
        WUtils.call(mContext, tvPhoneNum);
    }

    @Override
    public void coinLack() {
        if (mData==null){
            toastS("网络连接异常");
            return;
        }
        // Reached when the presenter reports too few coins; opens the charge dialog with the
        // company id and type 5.
        new ChargeDialog(mContext, String.valueOf(mData.getId()),5).show();
    }

    @Override
    public void likeCollect(CollectBean bean, int position) {
        // Writes the new flag into the mirror list entry, then redraws only that row.
        mLikeData.get(position).setIs_collect(bean.getIs_collect());
        likeAdapter.notifyItemChanged(position);
    }
    //底部电话
    @OnClick(R.id.tv_bottom_call)
    public void onViewClicked() {
        if (mData==null){
            toastS("网络连接异常");
            return;
        }
        // Sends the owner uid and company id as strings plus the type; the presenter answers
        // through getCallSuccess or coinLack.
        mPresenter.getCall(String.valueOf(mData.getUid()), String.valueOf(mData.getId()),type);
    }
    /*---------------------------------------------------界面分割线-------------------------------------------------------------*/

    /**
     * 初始化地图数据
     */
    private void initMap(String lat, String lng) {
        LogUtil.d("接受的经纬度参数为lat = "+lat+"--lng = "+lng);
        // The map and its settings are fetched once and reused by later calls.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // lat and lng must be numeric strings, because Double.parseDouble throws
        // NumberFormatException on null or unparsable text.
        LatLng mineLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(mineLatLng);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.location_red)));
        markerOption.draggable(false);
        // With scrolling, zoom and location controls off the map acts as a static preview, and
        // touches reach only the listener below.
        mUiSettings.setScrollGesturesEnabled(false);
        mUiSettings.setZoomGesturesEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationEnabled(false);
        // Centres the map on the company at zoom level 15 before adding its marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mineLatLng, 15));
        aMap.addMarker(markerOption);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMapTouchListener(motionEvent -> {
            // A new touch clears isMove and records where it started, so the slop distance is
            // measured from this point.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                isMove = false;
                downX = motionEvent.getX();
                downY = motionEvent.getY();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                    && Math.hypot(motionEvent.getX() - downX, motionEvent.getY() - downY) > ViewConfiguration.get(mContext).getScaledTouchSlop())
                isMove = true;
            else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // A drag ends here without opening navigation.
                if (isMove) return;
                //延迟进入导航页面 双击时取消
                mHandler.sendEmptyMessageDelayed(MSG_ONE_CLICK, midMillis);
                //记录两次触摸时间差
                firstClick = lastClick;
                lastClick = System.currentTimeMillis();
                // Example: taps released at 1000 ms and 1200 ms give a gap of 200, which is under
                // 300, so removeMessages drops both pending messages and nothing opens. A lone tap
                // at 5000 ms after one at 1200 ms gives a gap of 3800, so its message fires at
                // 5300 and opens navigation.
                if (lastClick - firstClick < midMillis) {
                    mHandler.removeMessages(MSG_ONE_CLICK);
                    LogUtil.d("double click");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView does not follow the activity lifecycle by itself, so each lifecycle method here
        // forwards to it.
        mapView.onDestroy();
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
        // Both onSaveInstanceState overloads forward to the map so its state is saved in either
        // path.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate returns, so it must already be bound by then.
        mapView.onCreate(savedInstanceState);
    }
    /*---------------------------------------------------地图分割线-------------------------------------------------------------*/

    /**
     * 图片轮播
     */
    public void showBanner(List<CompanyDetailBean.ImgListBean> list) {
        // Collects the image URLs in list order; the same list backs both the banner and the
        // full-screen preview.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getUrl());
        }
        // The indicator shows the total number of images, not the current page.
        tvIndicator.setText(String.valueOf(list.size()));
        banner.initBanner(images, false)//参数 显示指示器
                .addPageMargin(0, 0)//左右区域留给前后页展示的Margin
                .addPointMargin(6)//圆点间隔
                .addStartTimer(5)//间隔时间
                .addPointBottom(7)//距底部距离
                .addDefaultImg(0)//无数据时加载默认图片
                .finishConfig()
                .addBannerListener(position -> ImagePreview.getInstance()
                        .setImageList(images)
                        .setIndex(position)
                        .setContext(mContext)
                        .setShowCloseButton(false)
                        .setShowDownButton(false)
                        .start());
    }
    /*---------------------------------------------------轮播图分割线-------------------------------------------------------------*/
    @Override
    public void showLike(List<CompanyBean.DataBean> data) {
        // An empty batch ends load-more with no more data. Otherwise the batch goes into both
        // mirror and adapter so positions stay aligned.
        if (data.size()==0) refresh.finishLoadMoreWithNoMoreData();
        else {
            mLikeData.addAll(data);
            likeAdapter.addData(data);
            refresh.finishLoadMore(true);
        }
    }
    /*---------------------------------------------------工程案例分割线-------------------------------------------------------------*/
    @Override
    public void showCase(List<CaseBean.DataBean> bean) {
        // Each call builds a new layout manager and adapter, replacing any earlier case content
        // rather than adding to it.
        LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCase.setLayoutManager(manager);
        CaseAdapter adapter = new CaseAdapter(mContext,false);
        adapter.addData(bean);
        rvCase.setAdapter(adapter);
        // The header shows the count of the cases received, for example 3 items gives "查看全部3个案例".
        tvAllCase.setText("查看全部"+bean.size() +"个案例");
    }
}
