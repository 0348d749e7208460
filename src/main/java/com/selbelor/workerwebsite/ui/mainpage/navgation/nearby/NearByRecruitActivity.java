/*
 * Shows nearby recruitment posts either as markers on an AMap 2D map or as a pull-to-refresh list,
 * and lets the user filter them by occupation, sort order and keyword. Each query goes to
 * NearbyPresenter.getList with coordinates, filters and a timestamp, and the results come back
 * through showList. showList appends each page to mData and adds a marker per item whose tag is
 * that item's index in mData. Tapping a marker fills a detail panel and records id and uid, which
 * the call, detail and charge actions then read. resetList starts a new query by replacing mData,
 * clearing the map and resetting paging; it is used by pull-to-refresh, search and both pickers.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.nearby;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.utils.listener.OnOccupationResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.selbelor.workerwebsite.views.dialog.BottomCallDialog;
import com.selbelor.workerwebsite.views.dialog.CallReminderDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//附近招工
public class NearByRecruitActivity extends BaseActivity<NearbyPresenter> implements NearbyContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_recruit_title)
    TextView tvRecruitTitle;
    @BindView(R.id.iv_recruit_head)
    CircleImageView ivRecruitHead;
    @BindView(R.id.tv_recruit_intro)
    TextView tvRecruitIntro;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_recruit_money)
    TextView tvRecruitMoney;
    @BindView(R.id.tv_recruit_time)
    TextView tvRecruitTime;
    @BindView(R.id.tv_recruit_distance)
    TextView tvRecruitDistance;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Holds every item loaded for the current query, in arrival order, so list positions and
     * marker tags both index it. resetList replaces it with a new list instead of clearing it, and
     * showList relies on that new identity to drop late avatar loads from a previous query.
     */
    private List<RecruitBean.DataBean> mData = new ArrayList<>();
    private MultiRecruitAdapter adapter;
    private AMap aMap;
    private UiSettings mUiSettings;
    private AMapLocationClient mLocationClient;
    /**
     * Occupation ids chosen in the occupation picker, sent as the two occupation arguments of
     * every list request.
     */
    private String occupationId2 = "";
    private String occupationId3 = "";
    private final String cityId = "";
    /**
     * Sort choice from the order picker, stored as the string form of the int id the picker
     * reports.
     */
    private String orderType = "";
    private String keyWord = "";
    /**
     * Coordinates of the current query, reused unchanged by load-more so that later pages match
     * the first one.
     */
    private String listLat = "";
    private String listLng = "";
    /**
     * False means the map is shown and true means the list is shown; only the right-hand button
     * flips it.
     */
    private boolean showList = false;
    private final List<Marker> markerList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Recruit id and uid of the last tapped marker, read by the call button, the detail panel and
     * the charge dialog. Both stay null until a marker is tapped, which the call button checks
     * with TextUtils.isEmpty.
     */
    private String id;
    private String uid;

    @Override
    protected NearbyPresenter createPresenter() {
        return new NearbyPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_nearby_recruit;
    }

    /**
     * Sets up the title, the first query timestamp, the refresh callbacks, the list adapter and
     * the map. initMap sends the first list request here.
     */
    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("附近招工");
        currentTime = dateFormat.format(System.currentTimeMillis());
        // Pull-to-refresh starts a whole new query rather than reloading the current page.
        refresh.setOnRefreshListener(refreshLayout -> resetList());
        // Load-more uses the coordinates of the current query. The presenter keeps the page
        // count between calls.
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getList(listLat, listLng, occupationId2, occupationId3, "", "", orderType, keyWord, currentTime));
        tvCity.setText("选择工种");
        tvType.setText("筛选");
        adapter = new MultiRecruitAdapter(mContext);
        // List taps open the detail screen for the item at that position in mData, which matches
        // the adapter position because both receive pages in the same order.
        adapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                intent.putExtra("id", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onPublishClick(int position) {
            }
        });
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);
        initMap();

        // showList inflates one marker view per item with this inflater, so it has to be assigned
        // before the first list response is handled.
        inflater = LayoutInflater.from(mContext);

        initSearch();
    }


    /**
     * Configures gestures and controls, centres the camera, registers the marker tap handler and
     * sends the first list request.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        }
        mUiSettings.setScrollGesturesEnabled(true); // 设置地图可以滑动
        mUiSettings.setZoomGesturesEnabled(true); // 设置地图可缩放
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(0);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationEnabled(false);

        // Uses the login's stored coordinates when present, otherwise a fixed fallback point, so
        // lat and lng are non-empty from here on.
        String lat = TextUtils.isEmpty(MyApp.loginBean.getLocationLat()) ? "22.547793" : MyApp.loginBean.getLocationLat();
        String lng = TextUtils.isEmpty(MyApp.loginBean.getLocationLng()) ? "114.103628" : MyApp.loginBean.getLocationLng();
        if (!TextUtils.isEmpty(lat) || !TextUtils.isEmpty(lng)) {
            // Double.parseDouble throws NumberFormatException if a stored coordinate is not
            // numeric; zoom 12 frames the area around the point.
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f));
        }

        aMap.setMyLocationStyle(myLocationStyle);
        //设置点击破处理事件
        aMap.setOnMarkerClickListener(marker -> {
            // The marker object is the absolute mData index that showList stored with setObject,
            // so the cast to int and the mData lookup line up.
            int position = (int) marker.getObject();
            llItem.setVisibility(View.VISIBLE);
            tvRecruitTitle.setText(mData.get(position).getTitle());
            Glide.with(mContext).load(mData.get(position).getLogo())
                    .apply(WUtils.headOptions)
                    .into(ivRecruitHead);
            tvRecruitIntro.setText(mData.get(position).getDescription());

            // An amount of exactly "0.00" hides both money labels; any other string, including "0"
            // or "0.0", is shown with a ¥ prefix.
            if ("0.00".equals(mData.get(position).getAmount())) {
                tvMoney.setVisibility(View.GONE);
                tvRecruitMoney.setVisibility(View.GONE);
            } else {
                tvMoney.setVisibility(View.VISIBLE);
                tvRecruitMoney.setVisibility(View.VISIBLE);
                tvRecruitMoney.setText("¥" + mData.get(position).getAmount());
            }

            tvRecruitTime.setText(mData.get(position).getCreate_time());
            tvRecruitDistance.setText("距我" + mData.get(position).getDistance() + "km");
            tvName.setText(mData.get(position).getName());
            // The verified badge appears only when the poster's auth status is the string "2".
            tvState.setVisibility("2".equals(mData.get(position).getAuth_person_status()) ? View.VISIBLE : View.GONE);
            tvPhone.setText("联系电话:  " + mData.get(position).getMobile());

            // Keeps this post's id and uid so the call button and a tap on the panel act on the
            // marker the user last tapped.
            id = String.valueOf(mData.get(position).getId());
            uid = String.valueOf(mData.get(position).getUid());

            tvState.setVisibility("2".equals(mData.get(position).getAuth_person_status()) ? View.VISIBLE : View.GONE);
            // Returning true tells AMap the tap has been handled by this listener.
            return true;
        });
        // The first request uses the fallback point when no location is stored. resetList sends
        // the stored values instead, even when they are empty. Load-more repeats the query's.
        listLat = lat;
        listLng = lng;
        mPresenter.getList(lat, lng, occupationId2, occupationId3, "", "", orderType, keyWord, currentTime);
    }

    /**
     * Formats the moment a query starts as the timestamp sent with every page request of that
     * query.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Set once in initView and again by each resetList; load-more reuses it, so every page of one
     * query carries the same time.
     */
    String currentTime;

    /**
     * Runs a search when the keyboard's Go or Search action is pressed in the search box.
     */
    private void initSearch() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            LogUtil.d("监听到了onEditorAction");
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                LogUtil.d("用户点击了搜索键");
                String input = etSearch.getText().toString();
                // Searches when the box has text, or when it is empty but an earlier keyword is
                // set, so clearing the box and pressing search drops the keyword. An empty box
                // with no keyword does nothing.
                if (!TextUtils.isEmpty(input) || !TextUtils.isEmpty(keyWord)) {
                    keyWord = input;
                    resetList();
                }
                // Consumes Go and Search; returning false for other actions leaves them to the
                // default handling.
                return true;
            }
            return false;
        });
    }

    /**
     * Asks for coarse location through PermissionX, with explanation and settings dialogs for
     * denials. initLocation runs in both outcomes, so a location attempt is made even without the
     * permission.
     */
    private void initPermission() {
        List<String> permissionList1 = new ArrayList<>();
        permissionList1.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionX.init(this)
                .permissions(permissionList1)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(
                        deniedList, "需要获取当前您的位置才能更好的为您推荐服务", "好的", "取消"
                ))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(
                        deniedList, "您需要去设置中开启定位权限才可正常提供服务", "好的", "取消"
                ))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) { //权限已经获取
                        LogUtil.d("申请权限已获取");
                        initLocation();
                    } else {     //权限未全部获取，仍然尝试定位
                        LogUtil.d("申请权限已拒绝");
                        initLocation();
                    }
                });
    }

    /**
     * Reapplies the same map settings and marker tap handler as initMap(), but without moving the
     * camera or sending a request; lat and lng are only logged.
     */
    private void initMap(String lat, String lng) {
        LogUtil.d("接受的经纬度参数为lat = " + lat + "--lng = " + lng);
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        }
        mUiSettings.setScrollGesturesEnabled(true); // 设置地图可以滑动
        mUiSettings.setZoomGesturesEnabled(true); // 设置地图可缩放

        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(0);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationStyle(myLocationStyle);

        //设置点击破处理事件
        aMap.setOnMarkerClickListener(marker -> {
            int position = (int) marker.getObject();
            llItem.setVisibility(View.VISIBLE);
            tvRecruitTitle.setText(mData.get(position).getTitle());
            Glide.with(mContext).load(mData.get(position).getLogo())
                    .apply(WUtils.headOptions)
                    .into(ivRecruitHead);
            tvRecruitIntro.setText(mData.get(position).getDescription());

            if ("0.00".equals(mData.get(position).getAmount())) {
                tvMoney.setVisibility(View.GONE);
                tvRecruitMoney.setVisibility(View.GONE);
            } else {
                tvMoney.setVisibility(View.VISIBLE);
                tvRecruitMoney.setVisibility(View.VISIBLE);
                tvRecruitMoney.setText("¥" + mData.get(position).getAmount());
            }

            tvRecruitTime.setText(mData.get(position).getCreate_time());
            tvRecruitDistance.setText("距我" + mData.get(position).getDistance() + "km");
            tvName.setText(mData.get(position).getName());
            tvState.setVisibility("2".equals(mData.get(position).getAuth_person_status()) ? View.VISIBLE : View.GONE);
            tvPhone.setText("联系电话:  " + mData.get(position).getMobile());

            id = String.valueOf(mData.get(position).getId());
            uid = String.valueOf(mData.get(position).getUid());

            tvState.setVisibility("2".equals(mData.get(position).getAuth_person_status()) ? View.VISIBLE : View.GONE);
            return true;
        });
    }

    //定位
    private void initLocation() {
        // Handles each location fix: on success it saves the coordinates and queries with them,
        // and on an error code it queries without coordinates.
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (null != amapLocation) {
                    //可在其中解析amapLocation获取相应内容。
                    if (amapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(amapLocation.getTime());
                        df.format(date);//定位时间
                        String location = "LocationType = " + amapLocation.getLocationType() + "Latitude = " + amapLocation.getLatitude() + "Longitude = " + amapLocation.getLongitude() + "Accuracy = " + amapLocation.getAccuracy() + "Address = " + amapLocation.getAddress() + "Country = " + amapLocation.getCountry() + "Province = " + amapLocation.getProvince() + "City = " + amapLocation.getCity() + "District = " + amapLocation.getDistrict() + "Street = " + amapLocation.getStreet() + "StreetNum = " + amapLocation.getStreetNum() + "CityCode = " + amapLocation.getCityCode() + "AdCode = " + amapLocation.getAdCode() + "AoiName = " + amapLocation.getAoiName() + "BuildingId = " + amapLocation.getBuildingId() + "Floor = " + amapLocation.getFloor() + "GpsAccuracyStatus = " + amapLocation.getGpsAccuracyStatus();


                        LogUtil.d("获取定位成功" + date + "=====" + location);
                        // Success stores the fix in MyApp.loginBean, so a later resetList queries
                        // from this position, and also sets listLat and listLng for load-more.
                        String lat = String.valueOf(amapLocation.getLatitude());
                        String lng = String.valueOf(amapLocation.getLongitude());
                        MyApp.loginBean.setLocationLat(lat);
                        MyApp.loginBean.setLocationLng(lng);
                        listLat = lat;
                        listLng = lng;
                        mPresenter.getList(lat, lng, occupationId2, occupationId3, "", "", orderType, keyWord, currentTime);
                        initMap(lat, lng);
                    } else {
                        //输出错误信息，ErrCode是错误码，errInfo是错误信息
                        LogUtil.e("获取定位失败AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                        // A failed fix sends empty coordinates and the fixed order type "2"
                        // instead of the current orderType, and leaves the stored login
                        // coordinates unchanged.
                        listLat = "";
                        listLng = "";
                        mPresenter.getList("", "", occupationId2, occupationId3, "", "", "2", keyWord, currentTime);
                        initMap("", "");
                    }
                }
            }

        };
        // Uses the application context so the client does not hold this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位场景为签到
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位参数
        mLocationClient.setLocationOption(option);
        // The client is first started with the sign-in purpose option, then started again below
        // after the single-shot high-accuracy option with address and cache enabled is applied.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Requests one fix and waits for the most recent one rather than reporting continuously.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //开启缓存机制
        mLocationOption.setLocationCacheEnable(true);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();
    }


    /**
     * Releases the location client if initLocation ever created it, then destroys the map view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    /**
     * MapView does not follow the activity lifecycle by itself, so each lifecycle callback here
     * forwards to it.
     */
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

    /**
     * Lets the map view write its own state into the same bundle it later receives in onCreate.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //此方法必须重写
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {

    }

    /**
     * Handles the call button, both picker buttons, the map or list toggle and taps on the marker
     * detail panel.
     */
    @OnClick({R.id.ll_city, R.id.ll_type, R.id.right, R.id.ll_item, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:  //拨打电话
                // Calling needs both ids from a tapped marker; before any marker tap they are null
                // and only an error message is shown.
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(id)) {
                    showError("请稍后重试");
                } else {
                    CallReminderDialog dialog = new CallReminderDialog(mContext);
                    // Confirming the dialog asks the presenter for the contact, which answers
                    // through getCallSuccess or coinLack.
                    dialog.setOnCallListener(() -> mPresenter.getCall(uid, id));
                    dialog.show();
                }
                break;
            case R.id.ll_city:
                // The presenter loads the occupation tree and returns it through showOccupation,
                // which opens the picker.
                mPresenter.getOccupation();
                break;
            case R.id.ll_type:
                // Four sort choices; the picker reports the chosen id, which becomes orderType and
                // starts a new query.
                List<ScreenBean> typeList = new ArrayList<>();
                typeList.add(new ScreenBean("全部", false));
                typeList.add(new ScreenBean("最新", false));
                typeList.add(new ScreenBean("距离最近", false));
                typeList.add(new ScreenBean("赏金", false));
                ScreenPopHelper helper = new ScreenPopHelper(mContext);
                helper.initOrderTypePop(tvType, typeList, llScreen);
                helper.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int id) {
                        orderType = String.valueOf(id);
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {
                    }
                });

                hide();
                break;
            case R.id.right:
                // Button text and icon name the mode the user can switch to, not the mode being
                // shown. The detail panel is hidden on every switch.
                showList = !showList;
                llItem.setVisibility(View.GONE);
                if (!showList) {
                    refresh.setVisibility(View.GONE);
                    rlMap.setVisibility(View.VISIBLE);
                    right.setText("列表展示");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.nearby_list);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    right.setCompoundDrawables(drawable, null, null, null);
                } else {
                    rlMap.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                    right.setText("地图展示");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.nearby_map);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    right.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // id is set by the marker tap that shows this panel. The detail screen reads it as a
            // String, as the list items pass it.
            case R.id.ll_item:
                Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the occupation picker anchored on the city label; a choice stores both ids and
     * restarts the query.
     */
    @Override
    public void showOccupation(OccupationBean bean) {
        ScreenPopHelper helper = new ScreenPopHelper(mContext);
        helper.initOccupationBean(tvCity, bean, llScreen);
        helper.setOnOccupationResultListener(new OnOccupationResultListener() {
            @Override
            public void occupationResult(String id1, String id2) {
                occupationId2 = id1;
                occupationId3 = id2;
                resetList();
            }

            @Override
            public void dismissLoading() {
            }
        });
        hide();
    }

    /**
     * Begins a fresh query from the first page with the current filters and a new timestamp, and
     * makes the list container visible if it was hidden.
     */
    private void resetList() {
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
        }
        // Re-enables load-more after an earlier query ended with no more data, then resets the
        // presenter's page count.
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        if (aMap != null) {
            aMap.clear();//清除地图数据
        }
        currentTime = dateFormat.format(System.currentTimeMillis());
        // A new list object rather than clear(), so avatar loads still pending from the old query
        // see a different mData and add no markers.
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        // Uses the stored login coordinates, not the fallback point from initMap.
        listLat = MyApp.loginBean.getLocationLat();
        listLng = MyApp.loginBean.getLocationLng();
        mPresenter.getList(listLat, listLng, occupationId2, occupationId3, "", "", orderType, keyWord, currentTime);
    }

    /**
     * Shows the number returned by the presenter in the panel and starts a call to it.
     */
    @Override
    public void getCallSuccess(MobileBean bean) {
        tvPhone.setText("联系电话:  " + bean.getMobile());
        WUtils.call(mContext, bean.getMobile());
    }

    /**
     * Opens the charge dialog for the post last tapped, with a fixed type of 1.
     */
    @Override
    public void coinLack() {
        new ChargeDialog(mContext, id, 1).show();
    }

    /**
     * Receives one page of results, adds markers for items with coordinates and appends the page
     * to the adapter and to mData.
     */
    @Override
    public void showList(List<RecruitBean.DataBean> list) {
        // An empty page ends both refresh and load-more and marks that nothing more remains. Only
        // when nothing is loaded yet are the list and map emptied; otherwise earlier pages stay.
        if (list.size() == 0) {
            refresh.finishRefresh(true);
            refresh.finishLoadMoreWithNoMoreData();
            if (mData.size() == 0) {
                mData = new ArrayList<>();
                adapter.setNewData(mData);
                if (aMap != null) {
                    aMap.clear();//清除地图数据
                }
            }
            return;
        }

        //标记点序号对应 mData 中的位置
        int startIndex = mData.size();
        // Captures the list current at this page so the asynchronous avatar callbacks can tell
        // whether resetList has replaced it since.
        final List<RecruitBean.DataBean> pageData = mData;
        for (int j = 0; j < list.size(); j++) {
            // Items without both coordinates get no marker but are still added to the list; a
            // non-numeric coordinate makes parseDouble throw.
            if (!TextUtils.isEmpty(list.get(j).getLat()) && !TextUtils.isEmpty(list.get(j).getLng())) {
                LatLng latLng = new LatLng(Double.parseDouble(list.get(j).getLat()), Double.parseDouble(list.get(j).getLng()));
                final CircleImageView imgHead;
                // Each item gets its own inflated view, because the avatar is set on that view
                // before it is turned into the marker icon.
                View viewCat = inflater.inflate(R.layout.maker_map, null);
                imgHead = viewCat.findViewById(R.id.img_head);
                String logoUrl = list.get(j).getLogo();
                // Absolute index in mData: if 10 items are already loaded, item j = 3 of this page
                // gets tag 13, which the marker tap handler reads back.
                int finalJ = startIndex + j;
                // Without a logo the default avatar is used and the marker is added right away;
                // with a logo the marker is added only when Glide delivers the bitmap.
                if (TextUtils.isEmpty(logoUrl)) {
                    LogUtil.d("recruitList第" + j + "个，LOGO为空，设置默认");
                    imgHead.setImageResource(R.mipmap.default_my);
                    MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false)
                            .icon(BitmapDescriptorFactory.fromView(viewCat));
                    if (aMap != null) {
                        Marker marker = aMap.addMarker(markerOption);
                        marker.setObject(finalJ);
                        markerList.add(marker);
                    }
                } else {
                    LogUtil.d("recruitList----Glide加载的头像地址" + logoUrl);
                    Glide.with(this).asBitmap().apply(WUtils.headOptions).load(logoUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Drops the bitmap when a reset happened during the load, so no marker
                            // with an index into the old list lands on the new map.
                            if (pageData != mData) {
                                return;
                            }
                            LogUtil.d("recruitList绘制覆盖物的头像resource = " + resource);
                            imgHead.setImageBitmap(resource);
                            MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false)
                                    .icon(BitmapDescriptorFactory.fromView(viewCat));
                            if (aMap != null) {
                                Marker marker = aMap.addMarker(markerOption);
                                marker.setObject(finalJ);
                                markerList.add(marker);
                            }
                        }
                    });
                }

            }
        }

        // Size is checked before addAll: the first page replaces the adapter data, later pages
        // append to it.
        if (mData.size() == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        mData.addAll(list);
        // Ends both indicators because a page may answer either a refresh or a load-more.
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100. The flag passed to the dialog follows the grant result.
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // substring(5) drops the four characters and the colon of the "联系电话:  " prefix,
                // leaving the two spaces and the number.
                new BottomCallDialog(mContext, tvPhone.getText().toString().substring(5), true).show();
            } else {
                new BottomCallDialog(mContext, tvPhone.getText().toString().substring(5), false).show();
            }
        }
    }
}
