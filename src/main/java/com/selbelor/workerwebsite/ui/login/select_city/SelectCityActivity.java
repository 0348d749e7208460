/*
 * Runs the city picker screen: a grid of recent cities built from a location fix and stored
 * history, a grid of hot cities, and a full alphabetical city list with a letter sidebar. initView
 * requests location permission. A granted request starts an AMap location lookup whose result goes
 * through getLocationSuccess, and a denied request or a failed lookup goes through locationFail.
 * Both rebuild mRecentData and the JSON list stored under "recentCity". Picking a city in any
 * grid, or in the list outside "mapSearch" mode, goes through saveAndJump, which updates the
 * shared MyApp.loginBean, persists it and the recent list, then finishes or calls
 * AppControl.finishAllButMain depending on the "tag" extra.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.model.HotCityBean;
import com.selbelor.workerwebsite.model.RecentCityBean;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.CharacterParser;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PinyinComparator;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.SideBar;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.permissionx.guolindev.PermissionX;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @aboutContent: 选择城市页
 */
public class SelectCityActivity extends BaseActivity<SelectCityPresenter> implements SelectCityContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rv_recent)
    RecyclerView rvRecent;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lv_bottom)
    ListView lvBottom;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * Both grids use the same adapter class; the boolean passed at construction is false for the
     * recent grid and true for the hot grid.
     */
    private RecentVisitAdapter recentAdapter;
    private RecentVisitAdapter hotAdapter;
    //最近访问数据
    List<RecentCityBean> mRecentData = new ArrayList<>();
    //热门城市城市
    List<RecentCityBean> mHotData = new ArrayList<>();
    private String locationCity;
    private String longitude;
    private String latitude;
    /**
     * Launch mode from the "tag" intent extra. "mapSearch" hides the history block and makes list
     * clicks return only a name; "main" makes saveAndJump finish with RESULT_OK instead of calling
     * finishAllButMain.
     */
    private String tag;
    /**
     * City-level code from the last successful fix, set in getLocationSuccess and reused when
     * clearing history rebuilds the location entry.
     */
    private int locationCityCode;
    /**
     * Only one location client is kept; initLocation destroys the previous one before creating
     * another, and onDestroy releases the last.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public int getLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    protected SelectCityPresenter createPresenter() {
        return new SelectCityPresenter(this);
    }

    @Override
    public void initView() {
        // Shows the back icon and the bold title, asks for location permission, then reads the
        // launch mode from the intent.
        left.setImageResource(R.mipmap.back);
        title.setText("选择城市");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        initPermission();
        if (getIntent() != null) {
            tag = getIntent().getStringExtra("tag");
            if ("mapSearch".equals(tag)) {
                llHistory.setVisibility(View.GONE);
            }
        }

        recentAdapter = new RecentVisitAdapter(mContext, false);
        rvRecent.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The "未知" entry is the placeholder that locationFail puts first, so tapping it retries
        // permission and location instead of selecting a city; any other position indexes
        // mRecentData, which is the list last passed to setData.
        recentAdapter.setOptionListener((position, name) -> {
            LogUtil.e("recentAdapter回调监听，点击了name = " + name + "---ToastMessage.locationFail = 未知");
            if ("未知".equals(name)) {
                initPermission();
            } else {
                saveAndJump(mRecentData.get(position).getName(), mRecentData.get(position).getId());
            }
        });
        rvRecent.setAdapter(recentAdapter);


        hotAdapter = new RecentVisitAdapter(mContext, true);
        // Positions index mHotData, which getHotCitySuccess replaces together with the adapter
        // data.
        hotAdapter.setOptionListener((position, name) -> {
            saveAndJump(mHotData.get(position).getName(), mHotData.get(position).getId());
        });
        rvHot.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvHot.setAdapter(hotAdapter);

        // Hot cities load asynchronously through the presenter and arrive in getHotCitySuccess.
        mPresenter.getHotCity();
        // The city ListView sits inside a ScrollView, so while a finger is down or moving on it
        // the ScrollView is told not to intercept, letting the list scroll itself; ACTION_UP gives
        // interception back.
        lvBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                }

                // Returning false leaves the event for the ListView's own scrolling and item
                // clicks.
                return false;
            }
        });
        showBottom();

    }

    private void initLocation() {
        AMapLocationClient aMapLocationClient;
        // Called by the client with the fix; error code 0 means success, any other code goes to
        // locationFail. A null location is ignored.
        AMapLocationListener aMapLocationListener = aMapLocation -> {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    Date date = new Date(aMapLocation.getTime());
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    df.format(date);
                    //可在其中解析amapLocation获取相应内容。
                    final StringBuffer sb = new StringBuffer();
                    sb.append("LocationType = " + aMapLocation.getLocationType() +
                            "Latitude = " + aMapLocation.getLatitude() +
                            "Longitude = " + aMapLocation.getLongitude() +
                            "Accuracy = " + aMapLocation.getAccuracy() +
                            "Address = " + aMapLocation.getAddress() +
                            "Country = " + aMapLocation.getCountry() +
                            "Province = " + aMapLocation.getProvince() +
                            "City = " + aMapLocation.getCity() +
                            "District = " + aMapLocation.getDistrict() +
                            "Street = " + aMapLocation.getStreet() +
                            "StreetNum = " + aMapLocation.getStreetNum() +
                            "CityCode = " + aMapLocation.getCityCode() +
                            "AdCode = " + aMapLocation.getAdCode() +
                            "AoiName = " + aMapLocation.getAoiName() +
                            "BuildingId = " + aMapLocation.getBuildingId() +
                            "Floor = " + aMapLocation.getFloor() +
                            "GpsAccuracyStatus = " + aMapLocation.getGpsAccuracyStatus());

                    LogUtil.d("获取定位成功" + date + "=====" + sb.toString());
                    locationCity = aMapLocation.getCity();
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    latitude = String.valueOf(aMapLocation.getLatitude());

                    // Coordinates are written into the shared login bean and the whole bean is
                    // persisted as JSON under "loginInfo", so they survive even if no city is
                    // picked.
                    MyApp.loginBean.setLocationLng(longitude);
                    MyApp.loginBean.setLocationLat(latitude);
                    SpUtil.getInstance(MyApp.getContext()).putString("loginInfo", new Gson().toJson(MyApp.loginBean));
                    LogUtil.d("存储后的信息为" + SpUtil.getInstance(MyApp.getContext()).getString("loginInfo"));

                    String districtCode = aMapLocation.getAdCode();
                    // A fix without an adcode or city name counts as a failure; clearing
                    // locationCity also makes the clear-history dialog fall back to locationFail.
                    if (TextUtils.isEmpty(districtCode) || TextUtils.isEmpty(locationCity)) {
                        locationCity = null;
                        locationFail();
                        return;
                    }
                    // Rounds the adcode down to a multiple of 100, e.g. 330106 becomes 330100.
                    // Integer.parseInt needs a numeric adcode, since a non-numeric one throws
                    // NumberFormatException.
                    String result = String.valueOf(Integer.parseInt(districtCode) - Integer.parseInt(districtCode) % 100);
                    LogUtil.d("计算后的districtCode = " + result);
                    // Receives the city name and the city-level adcode string.
                    getLocationSuccess(locationCity, result);
                } else {
                    //定位失败
                    locationFail();
                    LogUtil.e("获取定位失败AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        };
        //初始化定位
        if (mLocationClient != null) {
            // Tapping "未知" can call this again, so the old client is destroyed first.
            mLocationClient.onDestroy();
        }
        aMapLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient = aMapLocationClient;
        //设置定位回调监听
        aMapLocationClient.setLocationListener(aMapLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位场景为签到
        aMapLocationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // The client is first set with an option carrying only the SignIn purpose and started,
        // then reconfigured below with the high-accuracy single-shot option and started again.
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.stopLocation();
        aMapLocationClient.startLocation();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //单次定位，并取最近的定位结果
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);

        //返回地址信息
        mLocationOption.setNeedAddress(true);

        //开启定位缓存
        mLocationOption.setLocationCacheEnable(true);

        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(mLocationOption);

        //启动定位
        aMapLocationClient.startLocation();
    }

    private void locationFail() {
        // Rebuilds the recent grid with "未知" first and at most two stored cities after it. With
        // five stored entries, len is 2 and the grid shows 3 items, one row of the 3-column
        // layout.
        mRecentData = new ArrayList<>();
        RecentCityBean bean = new RecentCityBean();
        String city = SpUtil.getInstance(mContext).getString("recentCity");
        bean.setName("未知");
        mRecentData.add(bean);
        // The clear button only appears when stored history exists; the stored list itself is not
        // rewritten here.
        if (!TextUtils.isEmpty(city)) {
            LogUtil.d("存储的最近访问不为空" + city);
            List<RecentCityBean> tmp = JsonUtil.fromJson(city, new TypeToken<List<RecentCityBean>>() {
            }.getType());
            LogUtil.d("解析的最近访问数据" + tmp.toString());
            int len = (tmp.size() <= 2) ? tmp.size() : 2;
            for (int i = 0; i < len; i++) {
                //最多取出两个历史数据
                mRecentData.add(tmp.get(i));
            }
            LogUtil.d("mRecentData = " + mRecentData.toString());
            tvClear.setVisibility(View.VISIBLE);
            recentAdapter.setData(mRecentData);
        } else {
            tvClear.setVisibility(View.GONE);
            recentAdapter.setData(mRecentData);
        }
    }

    /**
     * Requests coarse and fine location together. If the user has permanently denied them, a
     * dialog offers to open settings. Full grant starts initLocation; any denial goes to
     * locationFail, so the recent grid is filled on either branch.
     */
    private void initPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);

        PermissionX.init(this)
                .permissions(permissionList)
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList,
                            "您需要去设置中开启定位权限才可正常提供服务",
                            "好的",
                            "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtil.d("申请权限已获取");
                        initLocation();
                    } else {
                        LogUtil.d("申请权限已拒绝");
                        locationFail();
                    }

                });


    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Releases the location client so no fix callback arrives after the screen is gone.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView stay null until this bind runs.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_clear)
    public void onViewClicked() {
        // After confirmation, stored "recentCity" and "lastCityInfo" are set to empty strings. If
        // a location fix exists, the grid keeps only the located city; otherwise locationFail runs
        // and, with storage now empty, shows just "未知".
        SimpleDialog simpleDialog = new SimpleDialog(mContext, "确认清空最近访问?", true);
        simpleDialog.setResultListener(() -> {
            SpUtil.getInstance(mContext).putString("recentCity", "");
            SpUtil.getInstance(mContext).putString("lastCityInfo", "");
            mRecentData = new ArrayList<>();
            if (!TextUtils.isEmpty(locationCity) && !TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                RecentCityBean location = new RecentCityBean();
                location.setName(locationCity);
                location.setId(locationCityCode);
                location.setLng(longitude);
                location.setLat(latitude);
                mRecentData.add(location);

                recentAdapter.setData(mRecentData);
            } else {
                locationFail();
            }
            // The button is hidden on both branches because no history remains.
            tvClear.setVisibility(View.GONE);
        });
        simpleDialog.show();


    }

    /**
     * 获取热门城市成功
     *
     * @param bean
     */
    @Override
    public void getHotCitySuccess(List<HotCityBean.DataBean> bean) {
        LogUtil.d("接收到的热门城市信息" + bean.toString());
        // Only id and name are copied, so hot entries can share the recent grid's adapter and
        // click handling through saveAndJump.
        mHotData = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            RecentCityBean data = new RecentCityBean();
            data.setId(bean.get(i).getId());
            data.setName(bean.get(i).getName());
            mHotData.add(data);
        }
        LogUtil.d("接口数据整理后的热门城市信息" + mHotData.toString());
        hotAdapter.setData(mHotData);
    }

    private void saveAndJump(String city, int citycode) {
        // Codes longer than four digits are rounded down to a multiple of 100 to reach city level,
        // e.g. 330106 becomes 330100; four digits or fewer pass unchanged.
        if (String.valueOf(citycode).length() > 4) {
            String result1 = String.valueOf(citycode - citycode % 100);

            LogUtil.d("拿到的点击citycode = " + citycode + "计算后的result = " + result1);

            citycode = Integer.parseInt(result1);
        }
        loading();
        RecentCityBean data = new RecentCityBean();
        // Stored coordinates are only overwritten when this screen obtained a fix.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            MyApp.loginBean.setLocationLng(longitude);
            MyApp.loginBean.setLocationLat(latitude);
        }
        data.setId(citycode);
        MyApp.loginBean.setSelectCityCode(String.valueOf(citycode));
        data.setName(city);

        String recentCity = SpUtil.getInstance(mContext).getString("recentCity");
        List<RecentCityBean> tmp = new ArrayList<>();
        // The stored list may also hold the literal string "null", which is treated as no history.
        if (!TextUtils.isEmpty(recentCity) && !"null".equals(recentCity)) {
            tmp = JsonUtil.fromJson(recentCity, new TypeToken<List<RecentCityBean>>() {
            }.getType());
            LogUtil.e("有存储最近城市信息" + tmp.toString());
            //判断要保存的数据有没有已经存在
            for (int i = tmp.size() - 1; i > 0; i--) {
                if (data.getName().equals(tmp.get(i).getName())) {
                    tmp.remove(i);
                }
            }

            // Keeps only the first and last entries when more than two remain. For [a,b,c,d,e],
            // indexes 3, 2 and 1 are removed, giving [a,e]; adding the pick gives [a,e,pick].
            if (tmp.size() > 2) {
                //若存储的最近访问数据长度大于2则截断
                for (int i = tmp.size() - 2; i > 0; i--) {
                    tmp.remove(i);
                }
            }
            LogUtil.d("如果长度大于5则覆盖整理后要存储的最近访问城市信息为" + tmp.toString());
        } else {
            LogUtil.e("未存储最近城市信息");
        }
        //点击添加进来的需要按顺序加到队列尾部
        tmp.add(data);
        // The chosen name, code and any coordinates all go into MyApp.loginBean before it is
        // persisted as "loginInfo", so the next screen reads them from there.
        MyApp.loginBean.setSelectCity(city);
        mContext.setResult(RESULT_OK);
        Intent intent = new Intent(mContext, MainActivity.class);
        LogUtil.d("存储前的信息为" + MyApp.loginBean.toString());
        SpUtil.getInstance(MyApp.getContext()).putString("loginInfo", new Gson().toJson(MyApp.loginBean));
        LogUtil.d("存储后的信息为" + SpUtil.getInstance(MyApp.getContext()).getString("loginInfo"));
        LogUtil.d("跳转MainActivity之前存储的最近访问城市信息:" + tmp.toString());
        SpUtil.getInstance(MyApp.getContext()).putString("recentCity", new Gson().toJson(tmp));
        intent.putExtra("cityName", city);
        LogUtil.d("跳转首页携带数据" + city);
        // "lastCityInfo" holds only the chosen city name; the clear dialog empties it.
        SpUtil.getInstance(mContext).putString("lastCityInfo", city);
        // Ends the loading indicator shown at the start of this method.
        hide();

        //返回首页

        if ("main".equals(tag)) {
            setResult(RESULT_OK);

            finish();
        } else {
            AppControl.getInstance().finishAllButMain();
        }
    }

    private void getLocationSuccess(String name, String districtcode) {
        // Builds the recent grid with the located city first, then every stored entry with a
        // different name, and writes that whole list back under "recentCity". For stored [A,B] and
        // a fix in B, the result is [B,A]. This list is not capped here; saveAndJump trims it.
        mRecentData = new ArrayList<>();
        RecentCityBean data = new RecentCityBean();
        data.setName(name);
        data.setLat(latitude);
        data.setLng(longitude);
        // districtcode was already rounded to a multiple of 100 in the location listener.
        locationCityCode = Integer.parseInt(districtcode);
        data.setId(locationCityCode);
        mRecentData.add(data);
        String localCityData = SpUtil.getInstance(mContext).getString("recentCity");
        LogUtil.d("取的用户定位地址" + localCityData);
        List<RecentCityBean> tmp = new ArrayList<>();
        if (TextUtils.isEmpty(localCityData)) {
            LogUtil.e("未选择过城市信息");

        } else {
            tmp = JsonUtil.fromJson(localCityData, new TypeToken<List<RecentCityBean>>() {
            }.getType());
            LogUtil.d("解析完的最近城市信息为" + tmp.toString());
        }
        for (int i = 0; i < tmp.size(); i++) {
            if (!data.getName().equals(tmp.get(i).getName())) {
                mRecentData.add(tmp.get(i));
            }
        }
        LogUtil.d("整理完的最近城市信息为" + mRecentData.toString());
        recentAdapter.setData(mRecentData);
        String json = new Gson().toJson(mRecentData);
        LogUtil.d("存的用户定位地址" + json);
        SpUtil.getInstance(mContext).putString("recentCity", json);

    }


    private void showBottom() {
        // On a worker thread, reads the bundled city JSON from assets, flattens every province's
        // cities into one list, and tags each city with the uppercase first letter of its pinyin,
        // or "#" when that is not A to Z. An exception thrown here reaches onError, which shows
        // its message in a toast.
        Observable observable = Observable.create(new Observable.OnSubscribe<List<CitysBean.ListBean.CityBean>>() {
            @Override
            public void call(Subscriber<? super List<CitysBean.ListBean.CityBean>> subscriber) {
                String citysFromAssets = WUtils.getCitysFromAssets(mContext);
                Gson gson = new Gson();
                CitysBean citysBean = gson.fromJson(citysFromAssets, CitysBean.class);
                List<CitysBean.ListBean> list = citysBean.getList();
                List<CitysBean.ListBean.CityBean> li = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    List<CitysBean.ListBean.CityBean> city = list.get(i).getCity();
                    for (int j = 0; j < city.size(); j++) {
                        CitysBean.ListBean.CityBean cityBean = city.get(j);
                        String pinyin = CharacterParser.getInstance().getSelling(cityBean.getName());
                        String s = pinyin.substring(0, 1).toUpperCase();

                        if (s.matches("[A-Z]")) {
                            cityBean.setLetter(s.toUpperCase());
                        } else {
                            cityBean.setLetter("#");
                        }
                        li.add(cityBean);
                    }
                }
                subscriber.onNext(li);
                subscriber.onCompleted();
            }
        });
        Observer<List<CitysBean.ListBean.CityBean>> o = new Observer<List<CitysBean.ListBean.CityBean>>() {
            @Override
            public void onCompleted() {
                hide();
            }

            @Override
            public void onError(Throwable throwable) {
                toastS(throwable.getMessage());
                hide();
            }

            @Override
            public void onNext(List<CitysBean.ListBean.CityBean> list) {
                // onNext, onCompleted and onError all call hide, so the indicator from loading
                // below always ends.
                hide();
                CityAdapter ca = new CityAdapter(mContext, list);
                // The list is sorted by pinyin before it is attached and before clicks index it by
                // position.
                Collections.sort(list, PinyinComparator.getInstance());
                lvBottom.setAdapter(ca);

                lvBottom.setOnItemClickListener((adapterView, view, i, l) -> {
                    LogUtil.d("点击了城市列表");
                    //返回前一页面，不做缓存
                    if ("mapSearch".equals(tag)) {
                        LogUtil.d("走到了这里");
                        Intent intent = new Intent();
                        intent.putExtra("name", list.get(i).getName());
                        mContext.setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        saveAndJump(list.get(i).getName(), list.get(i).getId());
                    }

                });

                sidebar.setOnTouchingLetterChangedListener((s1, i) -> {
                    //该字母首次出现的位置
                    int position = ca.getPositionForSection(s1.charAt(0));
                    if (position != -1) {
                        lvBottom.setSelection(position);
                    }
                });
            }
        };


        loading();
        // Parsing runs on a new thread and results are delivered on the main thread, because the
        // observer touches views.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }


}
