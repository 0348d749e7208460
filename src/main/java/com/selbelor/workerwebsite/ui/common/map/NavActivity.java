/*
 * Displays a single place as a red marker on an AMap 2D map and lets the user start navigation to
 * it. initView reads the coordinates and labels from the intent. onCreate then centres the map on
 * that place at zoom 15 and adds the marker. The activity forwards the MapView its lifecycle
 * calls, including saving state. The navigate button hands the stored user location and the target
 * to BottomNavDialog.
 */
package com.selbelor.workerwebsite.ui.common.map;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.views.dialog.BottomNavDialog;

/**
 * Shows one place on the map (extras latitude, longitude, name, address, all Strings) and opens
 * BottomNavDialog to route there from the last stored location.
 */
public class NavActivity extends BaseActivity {

    private MapView mapView;
    /**
     * Coordinates stay Strings as received; they are parsed only when the marker is placed.
     */
    private String lat;
    private String lng;
    private String name;

    @Override
    public int getLayout() {
        return R.layout.activity_nav;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        ((TextView) findViewById(R.id.title)).setText("查看位置");
        lat = getIntent().getStringExtra("latitude");
        lng = getIntent().getStringExtra("longitude");
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        mapView = findViewById(R.id.mapView);
        findViewById(R.id.tv_nav).setOnClickListener(v -> {
            // A place without coordinates gets a toast, and no dialog opens.
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                toastS("暂无位置信息");
                return;
            }
            // The start point is the location stored in MyApp.loginBean. Both points are passed
            // longitude first, then latitude.
            new BottomNavDialog(mContext, MyApp.loginBean.getLocationLng(), MyApp.loginBean.getLocationLat(), lng, lat, name).show();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive savedInstanceState before the map is used; the marker step
        // reads lat, lng and name as already set.
        mapView.onCreate(savedInstanceState);
        // Without both coordinates the map keeps its default view and gets no marker.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            AMap aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            aMap.addMarker(new MarkerOptions().position(latLng).title(name)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_red))));
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is handed each lifecycle call of the activity, as the map SDK requires.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
