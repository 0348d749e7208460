/*
 * Shows the detail page of one shop, whose id and type arrive as Intent extras, and fills it from
 * presenter callbacks. initView starts the detail request and the first request of a paged
 * recommendation list. showDetail fills the header, a static map, the banner and a goods grid, and
 * showLike appends list pages. The showCall flag and callId work together so that returning from a
 * phone call opens a call evaluation dialog, while returning from another in-app screen does not.
 * Map taps are split into single and double taps with a delayed Handler message, and a single tap
 * opens navigation.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material;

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

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.ui.RecommendGoodActivity;
import com.selbelor.workerwebsite.ui.common.map.NavActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.GoodAdapter;
import com.selbelor.workerwebsite.utils.adapter.MaterialAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.CallReminderDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialDetailsActivity extends BaseActivity<MaterialDetailsPresenter> implements MaterialDetailsContract {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_pictures)
    BannerViewPager vpPictures;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_check_moreshop)
    TextView tvCheckMoreshop;
    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_location_shop)
    TextView tvLocationShop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_certi)
    ImageView ivCerti;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_bottom_call)
    TextView tvBottomCall;
    @BindView(R.id.tv_check_more_good)
    TextView tvCheckMoreGood;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.tv_all_case)
    TextView tvAllCase;

    /**
     * Fetched from mapView on the first initMap call and reused on later detail loads, so the
     * UiSettings are read only once.
     */
    private AMap aMap;
    private UiSettings mUiSettings;

    /**
     * Read from the "id" extra with default 0, and passed with type to every detail, list and
     * like-collect request.
     */
    private int id;//材料商id
    private int type;//跳转到类型的id

    /**
     * Kept in the same order as likeAdapter's data, because click callbacks index both with the
     * same adapter position.
     */
    private final List<CompanyBean.DataBean> mLikeData = new ArrayList<>();
    private MaterialAdapter likeAdapter;

    /**
     * Stays null until showDetail runs, which is why each click handler that needs it checks for
     * null first.
     */
    CompanyDetailBean mData;
    /**
     * -1 means no call is pending. getCallSuccess sets it and onRestart consumes it.
     */
    private int callId = -1;//本条通话记录的Id

    @Override
    protected MaterialDetailsPresenter createPresenter() {
        return new MaterialDetailsPresenter(this);
    }

    /**
     * Cleared just before starting another in-app screen, so the next onRestart skips the
     * evaluation dialog once and sets it back to true.
     */
    private boolean showCall = true;

    @Override
    public void initView() {
        llGood.setVisibility(View.VISIBLE);
        tvAllCase.setVisibility(View.GONE);

        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
            type = getIntent().getIntExtra("tag", 0);
            LogUtil.d("建材商详情接收的值id= " + id + "---tag=" + type);

            // Hides the call bar when the logged-in user is a shop whose shop id equals the
            // displayed id, so users cannot call their own shop.
            if (MyApp.loginBean != null && MyApp.loginBean.getIs_shop() == 1) {
                if (MyApp.loginBean.getShop_info().getId() == id) {
                    llCall.setVisibility(View.GONE);
                }
            }

            // Load-more reissues getLike with the same id and type, so any page advance must be
            // tracked by the presenter.
            mPresenter.getDetail(id, type);
            mPresenter.getLike(id, type);
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getLike(id, type));
        } else {
            toastS("网络连接异常");
        }
        // Colours the last four characters of the reminder text, so that text must be at least
        // four characters long. Below API 23 the text is shown without the colour.
        SpannableString spannableString = new SpannableString(tvReminder.getText().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)),
                    spannableString.length() - 4
                    , spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(spannableString);

        // Only load-more is used on this layout. Pull-to-refresh stays off.
        refresh.setEnableRefresh(false);
        // With its own scrolling disabled, the list lays out at full height inside the page, and
        // paging is driven by the SmartRefreshLayout load-more listener.
        rvLike.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止列表自身纵向滚动
                return false;
            }
        });
        likeAdapter = new MaterialAdapter(mContext);
        // The position is passed through so the likeCollect callback can update that same row.
        likeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.collect) {
                mPresenter.likeCollect(mLikeData.get(position).getId(), type, position);
            }
        });
        // Opens another instance of this activity for the tapped item. showCall is cleared so
        // coming back does not prompt for a call evaluation.
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, MaterialDetailsActivity.class);
            intent.putExtra("id", mLikeData.get(position).getId());
            intent.putExtra("tag", type);
            startActivity(intent);
            showCall = false;
        });
        rvLike.setAdapter(likeAdapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_company_details;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!showCall) {
            showCall = true;
            return;
        }
        if (callId == -1) return;
        EvaluateCallDialog dialog = new EvaluateCallDialog(mContext, callId);
        callId = -1;
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView needs these lifecycle calls forwarded from the activity for rendering and
        // cleanup.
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both onSaveInstanceState overloads forward to the map, so map state is saved whichever
        // one the system calls.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the views must already be bound by then.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * 网络请求结果处理
     */
    @Override
    public void showLike(List<CompanyBean.DataBean> data) {
        // An empty page switches the footer to its no-more-data state and appends nothing.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        // Appending to both lists keeps positions aligned for the click callbacks.
        mLikeData.addAll(data);
        likeAdapter.addData(data);
        refresh.finishLoadMore(true);
    }

    @Override
    public void showDetail(CompanyDetailBean data) {
        mData = data;
        // Status 2 reveals both badges. Any other value leaves them as the layout sets them.
        if (mData.getAuth_business_status() == 2) {
            ivBusiness.setVisibility(View.VISIBLE);
            ivCerti.setVisibility(View.VISIBLE);
        }
        //数据填充
        tvName.setText(mData.getShop_name());
        tvAddress.setText(mData.getAddress());
        tvTime.setText(mData.getBusiness_hour());
        tvPhoneNum.setText(mData.getMask_mobile());
        tvServiceArea.setText(mData.getService_zone());
        tvServiceContent.setText(mData.getService_content());
        tvLocationShop.setText(mData.getShop_name());
        tvLocation.setText(mData.getAddress());
        Glide.with(mContext).load(mData.getLogo()).apply(WUtils.headOptions).into(ivHead);
        // Lat and lng come as strings and are parsed inside initMap.
        initMap(mData.getLat(), mData.getLng());
        //设置收藏按钮
        ivCollect.setImageResource(mData.getIs_collect() == 1 ? R.mipmap.detail_collect : R.mipmap.detail_collect_normal);
        //填充头部banner
        showBanner(mData.getImg_list());
        LogUtil.d("建材商主页商品为" + mData.getProd_list().toString());

        // The goods grid gets a layout manager and adapter only when the product list is
        // non-empty. Otherwise rvGood stays without an adapter.
        if (mData.getProd_list().size() != 0) {
            //填充商品
            rvGood.setLayoutManager(new GridLayoutManager(mContext, 2));
            GoodAdapter goodAdapter = new GoodAdapter(mContext);
            goodAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Without a valid login it posts the "callAliLogin" event instead of navigating.
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                Intent intent = new Intent(mContext, RecommendGoodActivity.class);
                intent.putExtra("id", mData.getId());
                startActivity(intent);
                showCall = false;
            });
            goodAdapter.setNewData(mData.getProd_list());
            rvGood.setAdapter(goodAdapter);
        }

    }

    @Override
    public void collect(CollectBean collectBean) {
        // Besides the icon and toast, it sets RESULT_OK with the new "collect" value, so the
        // calling screen can learn the state when this activity finishes.
        int collect = collectBean.getIs_collect();
        ivCollect.setImageResource(collect == 1 ? R.mipmap.detail_collect : R.mipmap.detail_collect_normal);
        UIUtils.showCenterToast(collect == 1 ? "收藏成功" : "取消收藏");
        Intent intent = new Intent();
        intent.putExtra("collect", collectBean.getIs_collect());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void getCallSuccess(MobileBean mobileBean) {
        // Replaces the masked number with the returned one, stores the call id for onRestart, then
        // dials.
        String mobile = mobileBean.getMobile();
        tvPhoneNum.setText(mobile);
        callId = mobileBean.getId();
        WUtils.call(mContext, mobile);
    }

    @Override
    public void coinLack() {
        // Uses mData without a null check. The call path reaches the presenter only from
        // tv_bottom_call, which checks mData first.
        ChargeDialog dialog = new ChargeDialog(mContext, String.valueOf(mData.getId()), 3);
        dialog.show();
    }

    @Override
    public void likeCollect(CollectBean collectBean, int position) {
        //请求收藏成功的回调
        mLikeData.get(position).setIs_collect(collectBean.getIs_collect());
        likeAdapter.notifyItemChanged(position);
    }

    /**
     * 渲染地图
     */
    private void initMap(String latString, String Lang) {
        LogUtil.d("接受的经纬度参数为lat = " + latString + "--lng = " + Lang);
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // Double.parseDouble throws on null or non-numeric input, so the detail must carry numeric
        // coordinate strings.
        double lat = Double.parseDouble(latString);//纬度
        double lng = Double.parseDouble(Lang);//经度
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_red)));
        markerOption.draggable(false);

        //禁用手势滑动
        mUiSettings.setScrollGesturesEnabled(false);
        //禁用手势缩放
        mUiSettings.setZoomGesturesEnabled(false);
        //隐藏缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
        //隐藏定位按钮
        mUiSettings.setMyLocationButtonEnabled(false);

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.showMyLocation(false);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(false);// 设置为false保证定位蓝点不显示
        // Centres on the shop at zoom 15 without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));//这个直接显示

        aMap.addMarker(markerOption);
        aMap.setMyLocationStyle(myLocationStyle);

        // DOWN records the start point and resets isMove. A MOVE farther than the touch slop marks
        // a drag. An UP without a drag posts a single-click message due in 300 ms. Example: an UP
        // at t=1000 posts a message for 1300. A second UP at t=1200 gives 1200-1000=200<300, so
        // every pending click message, including the one just posted, is removed and the double
        // tap only logs.
        aMap.setOnMapTouchListener(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                isMove = false;
                downX = motionEvent.getX();
                downY = motionEvent.getY();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                    && Math.hypot(motionEvent.getX() - downX, motionEvent.getY() - downY) > ViewConfiguration.get(mContext).getScaledTouchSlop()) {
                isMove = true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (!isMove) {
                    mHandler.sendEmptyMessageDelayed(MSG_ONE_CLICK, midMillis);
                    firstClick = lastClick;
                    lastClick = System.currentTimeMillis();
                    if (lastClick - firstClick < midMillis) {
                        mHandler.removeMessages(MSG_ONE_CLICK);
                        LogUtil.d("double click");
                    }
                }
            }
        });
    }

    /**
     * Times of the two most recent tap releases, compared against midMillis to detect a double
     * tap.
     */
    private long firstClick = 0;
    private long lastClick = 0;
    private final int midMillis = 300;
    private final int MSG_ONE_CLICK = 18;
    private boolean isMove;
    private float downX, downY;

    /**
     * Created during construction on the main thread, so it runs on the main looper. A
     * single-click message reaches it only if no second tap removed it within 300 ms.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            /** 单击响应-为了避免和双击冲突 **/
            if (msg.what == MSG_ONE_CLICK) {
                if (mData == null) {
                    toastS("网络连接异常");
                    return;
                }
                // Opens navigation with the shop's coordinate strings, name and address, matching
                // tv_check_moreshop.
                Intent intent = new Intent(mContext, NavActivity.class);
                intent.putExtra("latitude", mData.getLat());
                intent.putExtra("longitude", mData.getLng());
                intent.putExtra("name", mData.getShop_name());
                intent.putExtra("address", mData.getAddress());
                startActivity(intent);
                showCall = false;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 从指定的URL中取出各个轮播图
     * 点击轮播图时用ImagePreview预览
     */
    public void showBanner(List<CompanyDetailBean.ImgListBean> bannerList) {
        //得到banner
        List<String> stringList = new ArrayList<>();
        // URLs are collected in list order. The indicator shows the total image count.
        for (int i = 0; i < bannerList.size(); i++) {
            stringList.add(bannerList.get(i).getUrl());
        }
        tvIndicator.setText(String.valueOf(bannerList.size()));
        // Clicking a banner page opens a full-screen preview of the same URL list, starting at
        // that page's index.
        vpPictures.initBanner(stringList, false).addPageMargin(0, 0).addPointMargin(6).addStartTimer(5).addPointBottom(7)
                .addDefaultImg(0).finishConfig().addBannerListener(currentPosition ->
                ImagePreview.getInstance().setImageList(stringList).setIndex(currentPosition).setContext(mContext)
                        .setShowCloseButton(false).setShowDownButton(false).start()
        );
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_bottom_call, R.id.tv_check_more_good, R.id.iv_collect, R.id.tv_reminder,
            R.id.tv_check_moreshop, R.id.tv_indicator})
    public void onViewClicked(View view) {
        // Every bound click first requires a valid login. Otherwise it posts "callAliLogin" and
        // does nothing else.
        if (!MyApp.checkValid()) {
            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_collect:
                if (mData == null) {
                    toastS("网络连接异常");
                    return;
                }
                mPresenter.collect(mData.getId());
                break;
            case R.id.iv_share:
                if (mData == null) {
                    toastS("网络连接异常");
                    return;
                }
                BottomShareDialog dialog = new BottomShareDialog(mContext, 3, String.valueOf(mData.getId()));
                dialog.show();
                break;
            case R.id.tv_bottom_call:
                if (mData == null) {
                    toastS("网络连接异常");
                    return;
                }
                // The reminder dialog comes first. Only its call listener asks the presenter for
                // the real number, using the owner uid and the shop id.
                CallReminderDialog reminderDialog = new CallReminderDialog(mContext);
                reminderDialog.setOnCallListener(() -> mPresenter.getCall(String.valueOf(mData.getUid()), String.valueOf(mData.getId())));
                reminderDialog.show();
                break;
            case R.id.tv_check_more_good:
                if (mData == null) {
                    toastS("网络连接异常");
                    return;
                }
                // Opens the goods list with the shop id. showCall is cleared so returning does not
                // prompt.
                Intent intent = new Intent(mContext, RecommendGoodActivity.class);
                intent.putExtra("id", mData.getId());
                startActivity(intent);
                showCall = false;
                break;
            case R.id.tv_check_moreshop:
                if (mData == null) {
                    toastS("网络连接异常");
                    return;
                }
                Intent intent1 = new Intent(mContext, NavActivity.class);
                intent1.putExtra("latitude", mData.getLat());
                intent1.putExtra("longitude", mData.getLng());
                intent1.putExtra("name", mData.getShop_name());
                intent1.putExtra("address", mData.getAddress());
                startActivity(intent1);
                showCall = false;
                break;
            case R.id.tv_reminder:
                if (mData == null) {
                    toastS("网络连接异常");
                    return;
                }
                // Opens the report screen with type "5" and the shop id as an int extra.
                Intent intent2 = new Intent(mContext, ReportActivity.class);
                intent2.putExtra("type", "5");
                intent2.putExtra("id", mData.getId());
                startActivity(intent2);
                showCall = false;
                break;
            default:
                break;
        }
    }
}
