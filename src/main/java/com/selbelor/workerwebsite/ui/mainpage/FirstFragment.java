package com.selbelor.workerwebsite.ui.mainpage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.model.EventBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.HotWordsBean;
import com.selbelor.workerwebsite.model.ImageListBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.NavigationBean;
import com.selbelor.workerwebsite.ui.common.message.MessageSelectActivity;
import com.selbelor.workerwebsite.ui.common.message.list.MessageListActivity;
import com.selbelor.workerwebsite.ui.common.search.backup.SearchHistoryActivity;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.share.PartnerShareActivity;
import com.selbelor.workerwebsite.ui.login.select_city.SelectCityActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.charge.ChargeCoinActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.circle.CountryCircleActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.common.CommonRecruitActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.design.EngineerDesignActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.recruit.RecruitFragment;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.MachineActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.MaterialCenterActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.member.MemberActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.nearby.NearByRecruitActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.SecondTradeActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.BusinessSettleActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.welfare.WelfareCenterActivity;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MyGridViewAdapter;
import com.selbelor.workerwebsite.utils.adapter.MyPagerAdapter;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;
import com.selbelor.workerwebsite.views.DragButton;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.SignDialog;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FirstContract so the FirstPresenter built in createPresenter, which is given this
 * fragment, can push results into the show*, showSign/hideSign and signSuccess/signAlready
 * callbacks.
 */
public class FirstFragment extends BaseFragment<FirstPresenter> implements FirstContract {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rl_search_open)
    RelativeLayout rlSearchOpen;
    @BindView(R.id.rl_search_close)
    RelativeLayout rlSearchClose;
    @BindView(R.id.collapsing_layout)
    CollapsingToolbarLayout collapsingLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_recom)
    TextView tvRecom;
    @BindView(R.id.iv_recom)
    ImageView ivRecom;
    @BindView(R.id.drag_recom)
    DragButton dragRecom;
    @BindView(R.id.tv_message_close)
    TextView tvMessageClose;
    @BindView(R.id.tv_message_open)
    TextView tvMessageOpen;
    @BindView(R.id.tv_open_location)
    TextView tvOpenLocation;
    @BindView(R.id.drag_button)
    DragButton dragButton;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_search)
    TextBannerView tvSearch;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.vp_function)
    ViewPager vpFunction;
    @BindView(R.id.ll_indicators)
    LinearLayout llIndicators;
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ad_left_title)
    TextView adLeftTitle;
    @BindView(R.id.ad_left_info)
    TextView adLeftInfo;
    @BindView(R.id.ad_left_button)
    TextView adLeftButton;
    @BindView(R.id.ll_ad_left)
    LinearLayout llAdLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ad_right_title)
    TextView adRightTitle;
    @BindView(R.id.ad_right_info)
    TextView adRightInfo;
    @BindView(R.id.ad_right_button)
    TextView adRightButton;
    @BindView(R.id.ll_ad_right)
    LinearLayout llAdRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_search2)
    TextBannerView tvSearch2;// 顶栏悬停下来的搜索


    /**
     * Built in showBottom, which loadData calls; the pull-to-refresh listener indexes it by the
     * bottom ViewPager position, so its order must match the tab order.
     */
    private RecruitFragment[] fragments;//底部四个切换的页面

    /**
     * Set in initView and read by setOvalLayout and showNavigation, so neither may run before
     * initView.
     */
    private LayoutInflater inflater;
    //每页item的最大数据量
    private final int pageSize = 10;
    //ViewPager的页数
    private int pageCount;
    /**
     * Index of the selected function-grid page. setOvalLayout resets it and its page listener
     * updates it, and grid clicks read it to turn a grid position into a list index.
     */
    private int currentIndex = 0;
    // The location client of the last request, kept so it can be released.
    private AMapLocationClient mLocationClient;

    /**
     * 接受消息通知
     */
    @Subscribe
    public void getRefreshMessage(EventStrBean bean) {
        // Messages are matched by exact text, and any text not listed below is ignored.
        String text = bean.getText();
        if ("sign".equals(text)) {//签到
            // The result comes back through signSuccess or signAlready.
            mPresenter.sign();
        } else if ("loginSuccess".equals(text)) {//登录成功后刷新界面
            mPresenter.getBanner();
            mPresenter.getNavigation();
            mPresenter.getHotSearch();
            mPresenter.getAd();
            // Unlike the first load, this reloads the sign state without checking
            // MyApp.checkValid(), because a login has just succeeded.
            mPresenter.getSignState();
        } else if ("refreshSelectCity".equals(text)) {
            // Only refreshes the two city labels from MyApp.loginBean; whoever posts this message
            // must have written the new city there first, as getLocationSuccess does.
            LogUtil.d(TAG + "接收到了刷新选择城市的消息，cityId = " + MyApp.loginBean.getSelectCityCode() + "cityName = " + MyApp.loginBean.getSelectCity());
            tvLocation.setText(MyApp.loginBean.getSelectCity());
            tvOpenLocation.setText(MyApp.loginBean.getSelectCity());
        } else if ("refreshList".equals(text)) {
            // Passes the text on as an EventBean that also carries the selected bottom tab index.
            EventBus.getDefault().post(new EventBean("refreshList", viewPager.getCurrentItem()));//底部给当前的RecruitFragment发送刷新的消息
        } else if ("finishRefresh".equals(text)) {
            // Ends the spinner as a success. Load-more is turned off in initView, so only
            // finishRefresh has any visible effect.
            refresh.finishLoadMore(true);
            refresh.finishRefresh(true);
        } else if ("errorRefresh".equals(text)) {
            // The false flag marks the refresh as failed.
            refresh.finishLoadMore(false);
            refresh.finishRefresh(false);
        } else if ("foregroundRefresh".equals(text)) {// MyApp posts it here; the observer in loadData reloads
            LiveDataBus.getInstance().with("foregroundRefresh", String.class).postValue(text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageCount(MessageCountBean bean) {//获取总未读消息和未读推荐消息
        LogUtil.d("FirstFragment接收到了消息" + bean.toString());
        // A total of zero hides every badge. The recommend badge is only evaluated when the total
        // is non-zero.
        if (bean.getUnread_total() != 0) {
            // Counts above 99 are capped in the text: 120 shows "99+", 7 shows "7".
            tvMessageClose.setText(bean.getUnread_total() > 99 ? "99+" : String.valueOf(bean.getUnread_total()));
            tvMessageClose.setVisibility(View.VISIBLE);
            tvMessageOpen.setText(bean.getUnread_total() > 99 ? "99+" : String.valueOf(bean.getUnread_total()));
            tvMessageOpen.setVisibility(View.VISIBLE);
            // The recommend badge is GONE when its own count is zero, even if the total is
            // non-zero.
            tvRecom.setVisibility(bean.getMsg_rec_count() != 0 ? View.VISIBLE : View.GONE);
            tvRecom.setText(bean.getMsg_rec_count() <= 99 ? String.valueOf(bean.getMsg_rec_count()) : "99+");
        } else {
            tvRecom.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the message icons keep their layout space while no
            // badge shows.
            tvMessageClose.setVisibility(View.INVISIBLE);
            tvMessageOpen.setVisibility(View.INVISIBLE);
        }
    }

    public int getCurrentViewPage() {
        // Index of the selected bottom tab, which is also the index into fragments.
        return viewPager.getCurrentItem();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the "mainScreen" channel that the app bar listener posts to, then releases the
        // location client that initLocation keeps.
        LiveDataBus.getInstance().remove("mainScreen");
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void signSuccess(String msg) {
        // The true flag selects the just-signed variant of the dialog. The sign icon is then
        // hidden, and the user data is asked to refresh.
        new SignDialog(myContext, true).show();
        ivSign.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventStrBean("refreshUser"));//通知刷新用户信息
    }

    @Override
    public void signAlready(String msg) { //已签到
        // Same dialog with the false flag. The sign icon is left unchanged.
        new SignDialog(myContext, false).show();
    }

    @Override
    public void showSign() {
        // Called by the presenter when the sign state says the user can still sign in.
        ivSign.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSign() {
        ivSign.setVisibility(View.GONE);
    }

    @Override
    protected FirstPresenter createPresenter() {
        // Each fragment gets its own presenter, which holds this view.
        return new FirstPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_first2;
    }


    @Override
    public void initEvent() {
    }

    @Override
    public void initView(View view) {
        // Cached for the indicator dots and the grid pages built later.
        inflater = LayoutInflater.from(myContext);
        View toolbar_open = view.findViewById(R.id.toolbar_open);
        View toolbar_close = view.findViewById(R.id.toolbar_close);

        // Starts with the status bar mode (false) that the app bar listener below uses for the
        // expanded state.
        WUtils.setAndroidNativeLightStatusBar(myContext, false);
        // The status bar height is read from SpUtil, where it has to be stored before this screen
        // opens.
        int statusBarHeight = SpUtil.getInstance(myContext).getInt("statusBarHeight");
        // Adds the status bar height on top of each toolbar's current top padding, so both
        // toolbars sit below the status bar.
        toolbar_open.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        toolbar_open.setPadding(
                                toolbar_open.getPaddingLeft(),
                                statusBarHeight + toolbar_open.getPaddingTop(),
                                toolbar_open.getPaddingRight(),
                                toolbar_open.getPaddingBottom());

                        toolbar_close.setPadding(
                                toolbar_close.getPaddingLeft(),
                                statusBarHeight + toolbar_close.getPaddingTop(),
                                toolbar_close.getPaddingRight(),
                                toolbar_close.getPaddingBottom());

                        // The listener removes itself after the first layout pass. Left in place,
                        // every later layout would add the height again and push the toolbars
                        // lower each time.
                        toolbar_open.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        //设置下拉刷新
        refresh.setOnRefreshListener(refreshLayout -> {
            // Hands the pull to the RecruitFragment of the current tab. The spinner is closed
            // later by a "finishRefresh" or "errorRefresh" message.
            if (fragments.length > 0) {
                fragments[viewPager.getCurrentItem()].doRefresh();
                LogUtil.d(TAG + "向第" + viewPager.getCurrentItem() + "个RecruitFragment发送了下拉刷新消息");
            }
        });
        refresh.setEnableLoadMore(false);//不允许加载更多

        // Three bands of collapse pick the toolbar look: up to half collapsed, between half and
        // fully collapsed, and fully collapsed.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when fully expanded and grows negative while collapsing, so its
            // absolute value is the distance collapsed.
            int scrollRange = Math.abs(verticalOffset);//获取垂直移动距离
            float height = appBarLayout.getTotalScrollRange();
            // With a total range of 400, an offset of -150 gives 150 <= 200, so the expanded
            // toolbar is shown on the blue background.
            if (scrollRange <= height / 2) {//折叠部分显示过半时，修改状态栏的图标为浅色图标
                WUtils.setAndroidNativeLightStatusBar(myContext, false);
                // The visibility checks swap toolbar_open and toolbar_close only when they are not
                // already in the wanted state.
                if (toolbar_open.getVisibility() == View.GONE)
                    toolbar_open.setVisibility(View.VISIBLE);
                if (toolbar_close.getVisibility() == View.VISIBLE)
                    toolbar_close.setVisibility(View.GONE);

                toolbar.setBackgroundColor(myContext.getResources().getColor(R.color.blue0070ff));
            } else {
                // Runs from 0 at half collapse to 1 at full collapse. With a range of 400, 300
                // gives 300/200 - 1 = 0.5 (middle band) and 400 gives exactly 1 (collapsed).
                float fraction = ((float) scrollRange) / (height / 2) - 1.0f;
                // This float equality holds only when the scroll distance equals the full range.
                if (fraction == 1) {//此时为折叠部分已经完全隐藏时，修改状态栏的图标为深色图标
                    WUtils.setAndroidNativeLightStatusBar(myContext, true);

                    //折叠区域完全隐藏时，更改标题栏状态（白色背景）
                    LiveDataBus.getInstance().with("mainScreen", String.class).postValue("mainScreenVisible");
                    toolbar.setBackgroundColor(myContext.getResources().getColor(R.color.white));
                    if (toolbar_open.getVisibility() == View.VISIBLE)
                        toolbar_open.setVisibility(View.GONE);
                    if (toolbar_close.getVisibility() == View.GONE)
                        toolbar_close.setVisibility(View.VISIBLE);
                } else {
                    WUtils.setAndroidNativeLightStatusBar(myContext, false);
                    if (toolbar_open.getVisibility() == View.GONE)
                        toolbar_open.setVisibility(View.VISIBLE);
                    if (toolbar_close.getVisibility() == View.VISIBLE)
                        toolbar_close.setVisibility(View.GONE);

                    //折叠区域部分不显示时，更改标题栏状态（更改展开系列view颜色）
                    LiveDataBus.getInstance().with("mainScreen", String.class).postValue("mainScreenGone");
                    toolbar.setBackgroundColor(myContext.getResources().getColor(R.color.blue0070ff));
                }

            }
        });

        // Permissions and location are requested only once SpUtil holds the "userDialog" key.
        if (SpUtil.getInstance(myContext).existKey("userDialog")) {
            //获取权限
            initPermission();
        }

    }

    public void initPermission() {
        List<String> permissions = new ArrayList<>();
        // Location permissions are needed for the AMap fix, and storage permissions are requested
        // in the same dialog.
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PermissionX.init(this)
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    // Both outcomes call initLocation, so a location request starts whether or not
                    // the permissions were granted.
                    if (allGranted) {
                        LogUtil.d("申请权限已获取");
                        initLocation();
                    } else {
                        LogUtil.d("申请权限已拒绝");
                        initLocation();
                    }
                });
    }

    private void initLocation() {
        //声明AMapLocationClient类对象
        AMapLocationClient locationClient;
        //声明定位回调监听器
        AMapLocationListener mLocationListener = location -> {
            // Only error code 0 counts as a fix. Any other code is logged with its text, and the
            // selection is left as it is.
            if (null != location) {

                //解析定位结果，
                if (location.getErrorCode() == 0) {

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(location.getTime());
                    df.format(date);
                    // Built only for the log line below.
                    String result = "LocationType = " + location.getLocationType() + // 获取当前定位结果来源，如网络定位结果，详见定位类型表
                            "Latitude = " + location.getLatitude() + // 获取纬度
                            "Longitude = " + location.getLongitude() + // 获取经度
                            "Accuracy = " + location.getAccuracy() + // 获取精度信息
                            "Address = " + location.getAddress() + // 地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                            "Country = " + location.getCountry() + // 国家信息
                            "Province = " + location.getProvince() + // 省信息
                            "City = " + location.getCity() + // 城市信息
                            "District = " + location.getDistrict() + // 城区信息
                            "Street = " + location.getStreet() + // 街道信息
                            "StreetNum = " + location.getStreetNum() + // 街道门牌号信息
                            "CityCode = " + location.getCityCode() + // 城市编码
                            "AdCode = " + location.getAdCode() + // 地区编码
                            "AoiName = " + location.getAoiName() + // 获取当前定位点的AOI信息
                            "BuildingId = " + location.getBuildingId() + // 获取当前室内定位的建筑物Id
                            "Floor = " + location.getFloor() + // 获取当前室内定位的楼层
                            "GpsAccuracyStatus = " + location.getGpsAccuracyStatus();
                    LogUtil.d("获取定位成功" + date + "=====" + result);
                    // Hands on just the coordinates, city and adCode; the other fields serve only
                    // the log.
                    getLocationSuccess(location.getLongitude(), location.getLatitude(), location.getCity(), location.getAdCode());
                } else {
                    //定位失败
                    LogUtil.e("获取定位失败AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        };
        // Releases the client of any earlier call before creating a new one. The field keeps the
        // newest client so onDestroy can release it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Uses the application context, so the client does not hold the fragment's context.
        locationClient = new AMapLocationClient(MyApp.getContext());
        mLocationClient = locationClient;
        locationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置场景模式后调用一次stop，再调用start
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // The SignIn-purpose option is applied, followed by stop and start, as the comment above
        // requires.
        locationClient.setLocationOption(option);
        locationClient.stopLocation();
        locationClient.startLocation();

        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        locationOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果：
        locationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否使用缓存定位
        locationOption.setLocationCacheEnable(true);
        // Replaces the SignIn option with the one-shot, high-accuracy, address-returning settings,
        // and startLocation is called a second time with them.
        locationClient.setLocationOption(locationOption);
        //启动定位会在 setLocationListener(locationListener)方法设置过监听后，执行方法
        locationClient.startLocation();
    }

    private void getLocationSuccess(double longitude, double latitude, String city, String adCode) {
        // Sends the coordinates to the server through the presenter, then mirrors them as strings
        // in MyApp.loginBean.
        mPresenter.updateLocation(String.valueOf(longitude), String.valueOf(latitude));
        LogUtil.d("成功获取到用户定位lng = " + longitude + "---lat = " + latitude);
        MyApp.loginBean.setLocationLng(String.valueOf(longitude));
        MyApp.loginBean.setLocationLat(String.valueOf(latitude));
        LogUtil.d("目前的loginBean = " + MyApp.loginBean.toString());
        // Three cases follow. A missing city or adCode changes nothing, an empty stored city takes
        // the located one, and a different stored city is overwritten.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(adCode)) {
            // A fix without a city or area code leaves the selection as it is.
        } else if (TextUtils.isEmpty(MyApp.loginBean.getSelectCity())) {
            tvLocation.setText(city);
            tvOpenLocation.setText(city);
            MyApp.loginBean.setSelectCity(city);
            // Rounds the area code down to a multiple of 100, so "440305" gives 440305 - 5 =
            // 440300. A non-numeric adCode makes Integer.parseInt throw NumberFormatException.
            String code = String.valueOf(Integer.parseInt(adCode) - (Integer.parseInt(adCode) % 100));
            MyApp.loginBean.setSelectCityCode(code);
            LogUtil.e("定位成功---未选择城市发送刷新选择城市消息");
            // Tells the handler in this class, and any other subscriber, to redraw the city
            // labels.
            EventBus.getDefault().post(new EventStrBean("refreshSelectCity"));
        } else {
            // A matching city keeps the city code already stored instead of recomputing it.
            if (!city.equals(MyApp.loginBean.getSelectCity())) {
                tvLocation.setText(city);
                tvOpenLocation.setText(city);
                MyApp.loginBean.setSelectCity(city);
                String code = String.valueOf(Integer.parseInt(adCode) - (Integer.parseInt(adCode) % 100));
                MyApp.loginBean.setSelectCityCode(code);
                LogUtil.e("定位成功---已选择城市但定位城市与选择城市不一致发送刷新选择城市消息");
                EventBus.getDefault().post(new EventStrBean("refreshSelectCity"));
            }
        }

        // Saved under "loginInfo" in all three cases, so the new coordinates persist even when the
        // city stays the same.
        SpUtil.getInstance(MyApp.getContext()).putString("loginInfo", new Gson().toJson(MyApp.loginBean));//lng和lat信息的完善在获取定位方法中已经做了
        LogUtil.d("存储的loginBean = " + new Gson().toJson(MyApp.loginBean));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus deliveries once the view is gone, because the handlers write to bound
        // views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置小圆点指示器
     */
    private void setOvalLayout() {
        // Clears the old dots and index first, since reloading the navigation calls this again.
        llIndicators.removeAllViews();
        currentIndex = 0;
        // A single page gets no dots and no page listener, so currentIndex stays 0.
        if (pageCount == 1) {
            return;
        }

        // One dot per page, with page 0 marked as selected.
        for (int i = 0; i < pageCount; i++) {
            llIndicators.addView(inflater.inflate(R.layout.dot, null));
            if (i == 0) {//默认选中第一个
                llIndicators.getChildAt(0).findViewById(R.id.iv_indicator1).setBackgroundResource(R.mipmap.banner_selected);
            } else {
                llIndicators.getChildAt(i).findViewById(R.id.iv_indicator1).setBackgroundResource(R.mipmap.banner_normal);
            }
        }

        // The setter replaces any earlier listener, so calling this again still leaves one
        // listener on the pager.
        vpFunction.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //把当前的小圆点设为选中状态，前一个设为未选中状态
                llIndicators.getChildAt(currentIndex).findViewById(R.id.iv_indicator1).setBackgroundResource(R.mipmap.banner_normal);
                llIndicators.getChildAt(position).findViewById(R.id.iv_indicator1).setBackgroundResource(R.mipmap.banner_selected);
                // Grid click handlers read this value to offset their positions.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void loadData() {
        // Clears the JPush app icon badge each time the home data loads.
        JPushInterface.setBadgeNumber(MyApp.getContext(), 0);
        mPresenter.getBanner();
        mPresenter.getNavigation();
        mPresenter.getHotSearch();
        mPresenter.getAd();
        // The observer is bound to this fragment's lifecycle. It fires when getRefreshMessage
        // forwards "foregroundRefresh" and reloads the same sections as the first load.
        LiveDataBus.getInstance().with("foregroundRefresh", String.class).observe(this, refresh -> {
            if ("foregroundRefresh".equals(refresh)) {//从后台切换到前台后调用刷新接口。
                mPresenter.getBanner();
                mPresenter.getNavigation();
                mPresenter.getHotSearch();
                mPresenter.getAd();
                if (MyApp.checkValid()) {
                    mPresenter.getSignState();
                }
            }
        });
        // The sign state is fetched only for a valid login, since signing needs one.
        if (MyApp.checkValid()) {
            mPresenter.getSignState();
        }

        // The bottom tabs are built here, after the first section requests are sent.
        showBottom();
    }

    @Override
    public void showBanner(List<ImageListBean.DataBean> list) {
        // Image URLs are added in list order, so a banner index also indexes list in the click
        // listener.
        List<String> imageRes = new ArrayList<>();//需要显示的图片地址集合
        for (int i = 0; i < list.size(); i++) {
            imageRes.add(list.get(i).getLogo());
        }
        banner.initBanner(imageRes, false)
                .addPageMargin(0, 0)
                .addPointMargin(6) //index indicator 圆点间距
                .addStartTimer(5) //开启轮播timer
                .addPointBottom(7)
                .finishConfig()
                //在config之后设置其他类似于点击事件等的设置。
                .addBannerListener(index -> {//分页点击监听（用于跳转分页点击页面）
                    // Type 1 does nothing. Types 2 and 3 open the web page with the item's title
                    // and URL, types 4 and 5 need a login, and unknown types are ignored.
                    switch (list.get(index).getRedirect_type()) {
                        case 1:
                            break;
                        case 2:
                        case 3:
                            Intent intent = new Intent(myContext, WebViewActivity.class);
                            intent.putExtra("tag", list.get(index).getTitle());
                            intent.putExtra("url", list.get(index).getRedirect_url());
                            startActivity(intent);
                            break;
                        case 4:
                            if (!MyApp.checkValid()) {
                                EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                                return;
                            }
                            // A user who already owns a shop gets the "translateBusiness" message
                            // instead of the settle page.
                            if (MyApp.loginBean.getIs_shop() == 1) {
                                EventBus.getDefault().post(new EventStrBean("translateBusiness"));
                            } else {
                                intent = new Intent(myContext, BusinessSettleActivity.class);
                                myContext.startActivity(intent);
                            }
                            break;
                        case 5:
                            if (!MyApp.checkValid()) {
                                EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                                return;
                            }
                            startActivity(new Intent(myContext, PartnerShareActivity.class));
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void showNavigation(NavigationBean bean) {
        List<NavigationBean.DataBean> dataList = bean.getData();
        //获取ViewPager的页数
        pageCount = (int) Math.ceil(dataList.size() * 1.0 / pageSize);
        //循环创建gridView，加入到ViewPager的集合中
        List<View> pagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.grid, vpFunction, false);
            // Each grid's adapter gets the whole list together with its page index i and pageSize.
            gridView.setAdapter(new MyGridViewAdapter(dataList, inflater, myContext, i, pageSize));
            pagerList.add(gridView);
            gridView.setOnItemClickListener((parent, view, pos, id) -> {
                // The grid only holds its own page's items, so the position is shifted by the
                // selected page. On page 1, grid position 3 maps to 3 + 1 * 10 = 13. currentIndex
                // is reset to 0 and then updated by the listener in setOvalLayout, and with a
                // single page it stays 0.
                int realPos = pos + currentIndex * pageSize; //当前的页数乘以10（pageSize）
                // Any type not listed below falls through to this default.
                Class select = CommonRecruitActivity.class;
                switch (dataList.get(realPos).getType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        select = CommonRecruitActivity.class;
                        break;
                    case 6:
                        select = NearByRecruitActivity.class;
                        break;
                    case 7:
                        // Types 7, 9 and 16 need a valid login. Without one, a login request is
                        // posted and nothing opens.
                        if (!MyApp.checkValid()) {
                            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                            return;
                        }
                        select = ChargeCoinActivity.class;
                        break;
                    case 8:
                        select = CountryCircleActivity.class;
                        break;
                    case 9:
                        if (!MyApp.checkValid()) {
                            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                            return;
                        }
                        select = MemberActivity.class;
                        break;
                    case 10:
                        // Type 10 checks only the shop flag: shop owners get "translateBusiness",
                        // and everyone else opens the settle page.
                        if (MyApp.loginBean.getIs_shop() == 1) {
                            EventBus.getDefault().post(new EventStrBean("translateBusiness"));
                            return;
                        }
                        select = BusinessSettleActivity.class;
                        break;
                    case 11:
                    case 12:
                        select = EngineerDesignActivity.class;
                        break;
                    case 13:
                    case 15:
                        select = MaterialCenterActivity.class;
                        break;
                    case 14:
                        select = MachineActivity.class;
                        break;
                    case 16:
                        if (!MyApp.checkValid()) {
                            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                            return;
                        }
                        select = WelfareCenterActivity.class;
                        break;
                    case 17:
                        select = SecondTradeActivity.class;
                        break;
                    default:
                        break;
                }

                Intent intent = new Intent();
                intent.putExtra("title", dataList.get(realPos).getTitle());
                intent.putExtra("type", dataList.get(realPos).getType());
                intent.setClass(myContext, select);
                // The welfare page (300) and the settle page (303) are started for a result so
                // that onActivityResult can react. Every other target is started plainly.
                if (WelfareCenterActivity.class == select) {
                    startActivityForResult(intent, 300);
                } else if (BusinessSettleActivity.class == select) {
                    startActivityForResult(intent, 303);
                } else {
                    startActivity(intent);
                }
            });
        }

        //设置Adapter
        vpFunction.setAdapter(new MyPagerAdapter(pagerList));
        // 设置小圆点指示器
        setOvalLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The hot-word banners stop scrolling while paused and start again in onResume.
        tvSearch.stopViewAnimator();
        tvSearch2.stopViewAnimator();
    }

    @Override
    public void onResume() {
        super.onResume();
        tvSearch.startViewAnimator();
        tvSearch2.startViewAnimator();


        //显示城市名
        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())) {
            LogUtil.d("首页获取loginBean.getSelectCity" + MyApp.loginBean.getSelectCity());
            LogUtil.d("如果从选择城市跳转过来且选择了一个城市  或  存储的有选择的城市信息，则左上角显示城市名字");
            tvLocation.setText(MyApp.loginBean.getSelectCity());
            tvOpenLocation.setText(MyApp.loginBean.getSelectCity());
        } else {
            String city = MyApp.loginBean.getSelectCity();
            LogUtil.d("首页获取getSelectCity" + city);
            // With no city stored, "深圳" is only displayed; it is not written back into loginBean.
            if (TextUtils.isEmpty(city) || TextUtils.isEmpty(city.trim())) {
                LogUtil.d("如果未选择城市就进来则默认深圳");
                tvLocation.setText("深圳");
                tvOpenLocation.setText("深圳");
            } else {
                tvLocation.setText(city);
                tvOpenLocation.setText(city);
            }
        }
        // The first time, address.json is parsed off the main thread and cached under
        // "spCityName", so later resumes skip the parse.
        if (!CityUtils.getInstance().existKey("spCityName")) {
            new Thread(() -> {
                LogUtil.e("本地未存储城市数据，解析城市数据");
                String jsonAddress = WUtils.getAddressFromAssets(myContext);
                LogUtil.e("读取的address.json = " + jsonAddress);
                List<AddressBean> bean = JsonUtil.fromJson(jsonAddress, new TypeToken<List<AddressBean>>() {
                }.getType());
                LogUtil.e("解析的bean = " + bean.toString());
                SpUtil.putObject(myContext, "spCityName", bean);
                LogUtil.e("取出本地存储的城市数据" + SpUtil.getObject(myContext, "spCityName"));
            }).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("检测到FirstFragment执行了onActivityResult");
        // Request 300 is the welfare page: result 300 triggers a sign-in and result 301 switches
        // to the business identity.
        if (300 == requestCode) {
            if (300 == resultCode) {
                LogUtil.d("从会员福利中心进入首页签到");
                EventBus.getDefault().post(new EventStrBean("sign"));
            } else if (301 == resultCode) {
                LogUtil.d("从会员福利中心切换个人中心商家身份");
                EventBus.getDefault().post(new EventStrBean("translateBusiness"));
            }
        } else if (302 == requestCode && Activity.RESULT_OK == resultCode) {
            LogUtil.d("从选择城市返回执行了");
            LogUtil.e("选择城市返回发送刷新选择城市消息");
            EventBus.getDefault().post(new EventStrBean("refreshSelectCity"));
        } else if (303 == requestCode && Activity.RESULT_OK == resultCode) {
            LogUtil.d("从商家入驻页面返回，已是入驻商家");
            EventBus.getDefault().post(new EventStrBean("translateBusiness"));
        } else if (304 == requestCode && Activity.RESULT_OK == resultCode) {
            LogUtil.d("从消息页面返回，刷新未读消息");
            EventBus.getDefault().post(new EventStrBean("refreshMessageCount"));
        } else if (305 == requestCode) {
            EventBus.getDefault().post(new EventStrBean("refreshMessageCount"));
        }
    }

    @Override
    public void showAdLeft(List<ImageListBean.DataBean> list) {
        // An empty list hides the left card. Otherwise only the first item is shown.
        if (list.size() == 0) {
            llAdLeft.setVisibility(View.GONE);
            return;
        }
        // Glide falls back to ad_bg when the image fails to load.
        Glide.with(myContext)
                .asBitmap()
                .load(list.get(0).getLogo())
                .error(R.mipmap.ad_bg)
                .into(ivLeft);

        adLeftTitle.setText(list.get(0).getTitle());
        adLeftInfo.setText(list.get(0).getDesc());
    }

    @Override
    public void showAdRight(List<ImageListBean.DataBean> list) {
        // Same rules as the left card: hidden when empty, first item only, ad_bg on failure.
        if (list.size() == 0) {
            llAdRight.setVisibility(View.GONE);
            return;
        }
        Glide.with(myContext)
                .asBitmap()
                .load(list.get(0).getLogo())
                .error(R.mipmap.ad_bg)
                .into(ivRight);
        adRightTitle.setText(list.get(0).getTitle());
        adRightInfo.setText(list.get(0).getDesc());
    }

    @Override
    public void showBottom() {
        // The title order here must match the fragment order, because tabs and pages are paired by
        // index.
        String[] titles = {"热门招工", "找人干活", "工程找机械", "工程服务商"};
        fragments = new RecruitFragment[]
                {
                        RecruitFragment.newInstance(titles[0]),
                        RecruitFragment.newInstance(titles[1]),
                        RecruitFragment.newInstance(titles[2]),
                        RecruitFragment.newInstance(titles[3])
                };
        // A limit equal to the page count keeps all four RecruitFragments alive, so switching tabs
        // does not reload them.
        viewPager.setOffscreenPageLimit(fragments.length);//设置缓存个数，避免重复加载
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // setupWithViewPager links tab and page selection. removeAllTabs then drops its generated
        // tabs so custom-view tabs can be added in page order.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.removeAllTabs();
        for (String title : titles) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = LayoutInflater.from(myContext).inflate(R.layout.item_hot_tab, null);
            TextView tvTitle = tabView.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            // The first tab starts blue as if selected. The others get the normal text colour and
            // have their compound drawables cleared.
            if ("热门招工".equals(title)) {
                tvTitle.setTextColor(getResources().getColor(R.color.blue));
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.textColor));
                tvTitle.setCompoundDrawables(null, null, null, null);
            }
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
        // Recolours only the title text. Switching pages is left to the pager link made by
        // setupWithViewPager.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_title)).setTextColor(FirstFragment.this.getResources().getColor(R.color.blue));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_title)).setTextColor(FirstFragment.this.getResources().getColor(R.color.textColor));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void showHorSearch(HotWordsBean bean) {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            data.add("大家都在搜：" + (bean.getData().get(i).getTitle()));
        }
        // An empty list returns before anything is set, so both banners keep whatever they showed
        // before.
        if (bean.getData().size() == 0) { //无热门搜索关键词
            LogUtil.d("无热门搜索关键词");
            return;
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.search_icon);
        // Both banners show the same prefixed words; the expanded bar uses search_icon and the
        // collapsed bar the grey icon.
        tvSearch.setDatasWithDrawableIcon(data, drawable, 14, 3);
        tvSearch.setItemOnClickListener((text, position) -> {
            Intent intent = new Intent(myContext, SearchHistoryActivity.class);
            intent.putExtra("tag", text);
            // The whole hot-words bean goes along as JSON, together with the tapped text.
            intent.putExtra("data", new Gson().toJson(bean));
            startActivity(intent);
        });
        Drawable drawable1 = getResources().getDrawable(R.mipmap.search_icon_grey);
        tvSearch2.setDatasWithDrawableIcon(data, drawable1, 14, 3);
        tvSearch2.setItemOnClickListener((text, position) -> {
            Intent intent = new Intent(myContext, SearchHistoryActivity.class);
            intent.putExtra("tag", text);
            intent.putExtra("data", new Gson().toJson(bean));
            startActivity(intent);
        });
    }

    /**
     * Sign-in, the recommend list and the left ad card need a valid login. Without one, a login
     * request is posted instead.
     */
    @OnClick({R.id.iv_sign, R.id.ll_location, R.id.tv_location, R.id.rl_search_close,
            R.id.rl_search_open, R.id.iv_recom, R.id.ll_ad_left, R.id.ll_ad_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sign:
                if (!MyApp.checkValid()) {
                    toastS("您还未登录,请先登录");
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                mPresenter.sign();
                break;
            case R.id.iv_recom: //跳转到为我推荐消息列表
                if (!MyApp.checkValid()) {
                    toastS("您还未登录,请先登录");
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                Intent intent = new Intent(myContext, MessageListActivity.class);
                intent.putExtra("tag", "为我推荐");
                startActivityForResult(intent, 305);
                break;
            case R.id.ll_location:
            case R.id.tv_location:
                // The current label goes to the city picker, and request 302 triggers the label
                // refresh when the picker returns RESULT_OK.
                intent = new Intent(myContext, SelectCityActivity.class);
                intent.putExtra("cityName", tvLocation.getText().toString());
                intent.putExtra("tag", "main");
                startActivityForResult(intent, 302);
                break;
            case R.id.rl_search_close:
            case R.id.rl_search_open:
                // Both search bars open the message select page under request 304, whose OK result
                // refreshes the unread count.
                startActivityForResult(new Intent(myContext, MessageSelectActivity.class), 304);//消息选择页
                break;
            case R.id.ll_ad_left:
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                // Opens the share dialog with type 7 and the logged-in user's id.
                new BottomShareDialog(myContext, 7, String.valueOf(MyApp.loginBean.getId())).show();
                break;
            case R.id.ll_ad_right://跳转到商家入驻
                // Request 303 posts "translateBusiness" when the settle page returns RESULT_OK.
                startActivityForResult(new Intent(myContext, BusinessSettleActivity.class), 303);
                break;
            default:
                break;
        }
    }
}
