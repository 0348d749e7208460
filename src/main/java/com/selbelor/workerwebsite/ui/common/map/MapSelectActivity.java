/*
 * Lets the user pick an address on an AMap map and returns it to the calling screen. Setup in
 * initView first centres the map on the login bean's saved coordinates, or fixed fallbacks, and
 * starts a nearby POI search. It then asks for coarse location and starts a one-shot location fix
 * that re-centres the map. Every POI search, whether from setup, the fix, or the camera settling
 * after a pan, lands in onPoiSearched, which refills mPoiList and the list adapter together.
 * Tapping a row returns that POI with result code 350; the address field instead opens
 * MapSearchActivity, whose OK result is passed straight back with the same code.
 */
package com.selbelor.workerwebsite.ui.common.map;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MapSelectAdapter;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The screen is its own camera listener and POI search listener, so both map movements and search
 * replies come back to methods of this class.
 */
public class MapSelectActivity extends BaseActivity implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener
{

    @BindView(R.id.left)
    ImageView     left;
    @BindView(R.id.title)
    TextView      title;
    @BindView(R.id.right)
    TextView      right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_city)
    TextView      tvCity;
    @BindView(R.id.tv_address)
    TextView      etAddress;
    @BindView(R.id.mapView)
    MapView       mapView;
    @BindView(R.id.iv_location)
    ImageView     ivLocation;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.rv_result)
    RecyclerView   rvResult;
    /**
     * Created in initLocation; the success branch of its listener stops and destroys it after one
     * fix, and onDestroy does the same if the screen closes first.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Shared by the location fix and onCameraChangeFinish; each overwrites them with its newest
     * point, so they hold either the last fix or the last settled camera centre.
     */
    private double             latitude;                   //当前纬度
    private double             longitude;                  //当前经度
    private AMap               aMap;
    private UiSettings         mUiSettings;
    /**
     * 搜索半径
     */
    private final int queryRadius = 1000;
    /**
     * Both are replaced on every recentPoi call, so only the latest search is referenced here.
     */
    private PoiSearch.Query               query;
    private PoiSearch                     poiSearch;
    /**
     * Row positions in the adapter must match indexes in mPoiList, because the item click reads
     * mPoiList by position; onPoiSearched fills both from the same result.
     */
    private MapSelectAdapter              adapter;
    /**
     * 当前位置周边兴趣点
     */
    private List<PoiItem> mPoiList = new ArrayList<>();
    /**
     * Administrative code taken from the latest successful fix.
     */
    private String cityCode;
    /**
     * Set only when a location fix succeeds, so the search screen receives coordinates only from a
     * real fix, never from the fallback or a camera centre.
     */
    private String realLati;
    private String realLongi;

    @Override
    public int getLayout()
    {
        return R.layout.activity_map_select;
    }

    /**
     * Order matters: the adapter and its click handler exist before initMap fires the first POI
     * search, whose reply calls adapter.setNewData.
     */
    @Override
    public void initView()
    {
        left.setImageResource(R.mipmap.back);
        title.setText("选择经营地址");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (getIntent() != null)
        {
            // The fixed title is kept only when there is no intent; with an intent that lacks a
            // "tag" extra, getStringExtra returns null and the title shows empty.
            String tag = getIntent().getStringExtra("tag");
            title.setText(tag);
        }
        rvResult.setLayoutManager(WUtils.verManager(mContext));
        adapter = new MapSelectAdapter(mContext);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Reads mPoiList rather than the adapter's data; after onPoiSearched both hold the
                // same POIs in the same order.
                PoiItem poiItem = mPoiList.get(position);
                Bundle bundle = new Bundle();
                bundle.putDouble("latitude", poiItem.getLatLonPoint().getLatitude());
                bundle.putDouble("longitude", poiItem.getLatLonPoint().getLongitude());
                // The full address is province, city, district and the POI's snippet joined with
                // no separator.
                bundle.putString("address", poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                bundle.putString("provinceName", poiItem.getProvinceName());
                bundle.putString("cityName", poiItem.getCityName());
                bundle.putString("districtName", poiItem.getAdName());
                bundle.putString("provinceId", poiItem.getProvinceCode());
                String cityId = poiItem.getAdCode();
                // The city id is the POI's adcode with its last two digits zeroed, e.g. "123456"
                // gives 123456 - 56 = 123400; Integer.parseInt throws NumberFormatException if the
                // adcode is null or not numeric.
                bundle.putString("cityId", (Integer.parseInt(cityId) - ((Integer.parseInt(cityId)) % 100)) + "");
                bundle.putString("districtId", poiItem.getAdCode());
                Intent intent = new Intent();
                // The bundle travels as a single extra named "address", and 350 is the result code
                // the caller receives; onActivityResult returns search results with the same code.
                intent.putExtra("address", bundle);
                setResult(350, intent);
                finish();
            }
        });
        rvResult.setAdapter(adapter);
        // The map is centred and queried from stored coordinates before permission is asked, so
        // the list can fill even if the location fix never arrives.
        initMap();
        initPermission();
    }
    //初始化地图，无保存位置时默认使用深圳坐标
    private void initMap()
    {
        // Reuses a map already fetched; initMap(double, double) checks the same way, so either may
        // run first.
        if (aMap == null)
        {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        //设置地图手势
        mUiSettings.setScrollGesturesEnabled(true);//设置平移手势
        mUiSettings.setZoomGesturesEnabled(true);//设置缩放手势
        mUiSettings.setZoomControlsEnabled(false);//是否显示缩放标签
        mUiSettings.setMyLocationButtonEnabled(false);
        //定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle()
                .myLocationType(0)
                .myLocationType(1);
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点并不进行定位，默认是false。
        String s;
        // Stored login coordinates are strings; an empty value falls back to a fixed coordinate,
        // while a non-empty but non-numeric one makes Double.parseDouble throw below.
        if (TextUtils.isEmpty(MyApp.loginBean.getLocationLat()))
        {
            s = "22.547793";
        }else s = MyApp.loginBean.getLocationLat();
        String lngStr;
        if (TextUtils.isEmpty(MyApp.loginBean.getLocationLng()))
        {
            lngStr = "114.103628";
        }else lngStr = MyApp.loginBean.getLocationLng();
        LogUtil.d("地图选点取lat = "+s+"---lng = " +lngStr +"\nMyApp.loginBean.getLocationLat()" +MyApp.loginBean.getLocationLat()+"\nMyApp.loginBean.getLocationLng()" +MyApp.loginBean.getLocationLng());
        if (!TextUtils.isEmpty(s) || !TextUtils.isEmpty(lngStr))
        {
            //移动视角到初始位置
            LatLng latLng = new LatLng(Double.parseDouble(s), Double.parseDouble(lngStr));
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
            aMap.moveCamera(cameraUpdate);//移动视角
        }
        aMap.setMyLocationStyle(myLocationStyle);
        // The first POI search uses the stored or fallback point with an empty keyword, so nearby
        // POIs of every kind are listed.
        recentPoi(Double.parseDouble(s), Double.parseDouble(lngStr), "");//兴趣点结果返回
        aMap.setOnCameraChangeListener(this); //通过这个回调  获取当前中心点的经纬度 然后请求当前地址
    }

    //获取权限
    private void initPermission()
    {
        List<String> list = new ArrayList<>();
        // Only coarse location is requested.
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionX.init(this)
                .permissions(list)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "需要获取当前您的位置才能选择地点", "好的", "取消");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置中开启定位权限才可正常提供服务", "好的", "取消");
                }).request((allGranted, grantedList, deniedList) -> {
            // Both branches start location, so a fix is still attempted when permission is denied;
            // if it fails, the map keeps the view initMap() set.
            if (allGranted)
            {
                LogUtil.d("申请权限已获取");
                initLocation();
            }
            else
            {
                LogUtil.d("申请权限已拒绝");
                initLocation();

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // MapView must receive onCreate with the saved state before it is used; the other
        // lifecycle overrides forward onResume, onPause, onDestroy and saved state the same way.
        mapView.onCreate(savedInstanceState);
    }

    //开始定位
    private void initLocation()
    {
        // On success it stores the point, updates the city label, re-centres the map, records
        // realLati and realLongi, and searches POIs around the fix. It then shuts the client down,
        // so later moves come only from the camera.
        AMapLocationListener mLocationListener = (AMapLocation location) -> {
            if (null != location)
            {
                if (location.getErrorCode() == 0)
                {
                    //定位成功回调信息，设置相关消息
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(location.getTime());
                    df.format(date);
                    latitude = location.getLatitude();//获取纬度
                    longitude = location.getLongitude();//获取经度
                    cityCode = location.getAdCode();
                    StringBuffer sb = new StringBuffer();
                    sb.append("LocationType = " + location.getLocationType());
                    sb.append("Latitude = " + latitude);
                    sb.append("Longitude = " + longitude);
                    sb.append("Accuracy = " + location.getAccuracy());
                    sb.append("Address = " + location.getAddress());
                    sb.append("Country = " + location.getCountry());
                    sb.append("Province = " + location.getProvince());
                    sb.append("City = " + location.getCity());
                    sb.append("District = " + location.getDistrict());
                    sb.append("Street = " + location.getStreet());
                    sb.append("StreetNum = " + location.getStreetNum());
                    sb.append("CityCode = " + location.getCityCode());
                    sb.append("AdCode = " + cityCode);
                    sb.append("AoiName = " + location.getAoiName());
                    sb.append("BuildingId = " + location.getBuildingId());
                    sb.append("Floor = " + location.getFloor());
                    sb.append("GpsAccuracyStatus = " + location.getGpsAccuracyStatus());

                    LogUtil.d("获取定位成功" + date + "=====" + sb.toString());
                    //设置当前地图上显示的城市
                    tvCity.setText(location.getCity());
                    initMap(latitude, longitude);  //显示地图
                    realLati = String.valueOf(latitude);
                    realLongi = String.valueOf(longitude);
                    //使用高德地图提供的获取周边兴趣点功能  根据经纬度获取周边兴趣点列表
                    recentPoi(latitude, longitude, "");//兴趣点结果返回
                    LogUtil.d("地图选点设置了poiSearch是否执行");
                    mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                    mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务
                }
                else
                {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    LogUtil.e("获取定位失败aMapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                    // Passing -1, -1 makes initMap(double, double) skip re-centring and the
                    // marker, so the map stays where initMap() put it while gestures and the
                    // camera listener are still set.
                    initMap(-1, -1);
                }
            }
        };
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // The listener must be set before startLocation for fixes to reach it.
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Two option objects are used: this one carries only the sign-in purpose and is applied
        // and started first; mLocationOption then replaces it with high accuracy, single fix,
        // address and cache settings and starts the client again.
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置以上配置，同步配置到后台
        if (null != mLocationClient)
        {
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // 设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息（默认返回地址信息） true返回地址信息  false不返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否开启缓存
        mLocationOption.setLocationCacheEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }
    /**
     * Called from the location listener with the fix, or with -1, -1 after a failed fix.
     */
    private void initMap(double lat, double lng)
    {
        LogUtil.d("接受的经纬度参数为lat = " + lat + "--lng = " + lng);
        if (aMap == null)
        {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();

        }
        // -1 works as a sentinel: both coordinates must differ from it for the camera to move to
        // zoom 15 and the marker to be added.
        if (Double.valueOf(lat) != -1 && Double.valueOf(lng) != -1)
        {
            LatLng latLng = new LatLng(lat, lng);
            //创建标记点参数
            MarkerOptions options = new MarkerOptions();
            //标记点位置经纬
            options.position(latLng);
            //标记点是否可见
            options.visible(false);
            //标记点是否可拖拽
            options.draggable(false);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
            aMap.moveCamera(cameraUpdate);//移动视角
            // The marker was built with visible false, so nothing shows on the map.
            aMap.addMarker(options);
        }
        //设置地图手势
        mUiSettings.setScrollGesturesEnabled(true);//设置平移手势
        mUiSettings.setZoomGesturesEnabled(true);//设置缩放手势
        mUiSettings.setZoomControlsEnabled(false);//是否显示缩放标签
        // Unlike initMap(), this enables the built-in my-location button.
        mUiSettings.setMyLocationButtonEnabled(true);
        //定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle()
                .myLocationType(0)
                .myLocationType(1);
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnCameraChangeListener(this); //通过这个回调  获取当前中心点的经纬度 然后请求当前地址
    }



    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Null only if initLocation never ran; the client is stopped and destroyed here in case
        // the screen closes before a fix arrives.
        if (mLocationClient != null)
        {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();

    }

    @Override
    public void initEvent()
    {
    }

    @Override
    protected BasePresenter createPresenter()
    {
        // No presenter; all work is done in this activity.
        return null;
    }

    /**
     * 查询当前经纬度 周边的poi列表信息
     *
     * @param myLatitude   纬度
     * @param myLongitude  经度
     * @param name         查询的名字
     */
    private void recentPoi(double myLatitude, double myLongitude, String name) {
        // An empty keyword with empty type and city leaves the search limited only by the circle
        // set below.
        query = new PoiSearch.Query(name, "", "");
        query.setExtensions("all");
        // At most 50 POIs come back per reply.
        query.setPageSize(50);
        poiSearch = new PoiSearch(MapSelectActivity.this ,query);
        // A circle of queryRadius, 1000 metres, around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(myLatitude ,myLongitude), queryRadius));
        poiSearch.setOnPoiSearchListener(this);
        // The reply arrives asynchronously in onPoiSearched; a newer search can start before an
        // older one replies, and each successful reply replaces the list.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 根据地址名获取经纬度
     */
    private void getLatlon(String name) {
        // Looks up coordinates for an address name and only logs the first match; no field or view
        // is updated.
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                // 1000 is the success code, as in onPoiSearched; other codes are dropped silently,
                // while success with no match shows a toast.
                if (i == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longitude = address.getLatLonPoint().getLongitude();
                        String adcode = address.getAdcode();
                        LogUtil.d("地理编码",adcode+"");
                        LogUtil.d("纬度latitude",latitude+"");
                        LogUtil.d("经度longititude",longitude+"");
                    } else {
                        toastS("地址名出错");
                    }
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
            }

        });
        // The name is trimmed before the query; the second argument is the city handed to the
        // geocoder.
        GeocodeQuery query = new GeocodeQuery(name.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState)
    {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition)
    {
        // Fires repeatedly during a move and only logs; the search waits for onCameraChangeFinish.
        LogUtil.d("地图选点onCameraChange" + cameraPosition.toString());
    }

    /*** 当屏幕停止刷新时，会回调onCameraChangeFinish。cameraPosition 最终位置的地理描述和地图状态 */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
         // Each settled pan or zoom searches POIs around the new centre and overwrites latitude
         // and longitude, but not realLati and realLongi, so the search screen still gets the fix.
         latitude = cameraPosition.target.latitude;
         longitude = cameraPosition.target.longitude;
        recentPoi(latitude, longitude, "");
        LogUtil.d("地图选点中心点位置发生改变onCameraChangeFinish-----lat = " +latitude + "、lng = " + longitude);
    }

    @OnClick(R.id.tv_address)
    public void onViewClicked()
    {
        //进入搜索页面
        Intent intent = new Intent(mContext, MapSearchActivity.class);
        // The city label holds the fix's city or the first POI's city, whichever was set last.
        intent.putExtra("cityName",tvCity.getText().toString());
        // Coordinates are sent only after a successful fix; otherwise the search screen receives
        // the city name alone.
        if (!TextUtils.isEmpty(realLati) && !TextUtils.isEmpty(realLongi)){
            intent.putExtra("latitude",realLati);
            intent.putExtra("longitude",realLongi);
        }
        // 300 is the request code matched in onActivityResult.
        startActivityForResult(intent,300);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty returns keep this screen open.
        if (300 == requestCode && resultCode == RESULT_OK && data != null)
        {
            LogUtil.d("接收从搜索页面返回的数据并返回给完善店铺信息页面");
            // The search screen's intent is passed back unchanged, with the same 350 code used for
            // list taps.
            setResult(350,data);
            finish();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LogUtil.d("高德地图onPoiSearched,errorCode = " + i);
        // Failure codes, a null result or a null list leave mPoiList and the adapter showing the
        // previous results.
        if (i != 1000 || poiResult == null || poiResult.getPois() == null)
        {
            return;
        }
        List<PoiItem> pois = poiResult.getPois();
        for (PoiItem poiltem : pois) {
            LogUtil.d("地图搜索onPoiSearched-----getAdName = " +
                        poiltem.getAdName() + "\ngetBusinessArea = " + poiltem
                    .getBusinessArea() + "\ngetTitle" + poiltem.getTitle() + "\ngetSubPois" + poiltem.getSubPois()
                    .toString() + "\npName" + poiltem.getProvinceName() +"pid = "+poiltem.getProvinceCode() + "\ncName" + poiltem.getCityName()+"cid = "+poiltem.getCityCode() + "\ndName" + poiltem.getAdName()+"did = "+poiltem.getAdCode() + "\nSnippet" + poiltem.getSnippet());

        }
        // A new list object replaces mPoiList instead of clearing it, and the adapter is emptied
        // first; when the result has no POIs, the list stays empty and the city label is
        // unchanged.
        mPoiList = new ArrayList<>();
        adapter.setNewData(mPoiList);
        if (pois.size() > 0)
        {
            mPoiList.addAll(pois);
            // The adapter gets pois while mPoiList holds a copy in the same order, so click
            // positions line up.
            adapter.setNewData(pois);
            //设定中心点位置显示城市
            tvCity.setText(mPoiList.get(0).getCityName());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
