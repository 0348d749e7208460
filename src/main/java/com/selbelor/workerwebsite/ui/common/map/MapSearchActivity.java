/*
 * Runs keyword place searches with the AMap POI API as the user types, inside the city shown in
 * tvCity. Every text change calls search. A search with an empty keyword clears the list, and any
 * other starts an asynchronous query. onPoiSearched fills mPoiList only when the answer matches
 * the current keyword. The adapter gets a copy of that list, so tapping row i reads the same place
 * from mPoiList and returns it. Picking another city through SelectCityActivity runs the search
 * again for the same keyword.
 */
package com.selbelor.workerwebsite.ui.common.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.login.select_city.SelectCityActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MapSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search of places in a city, started by MapSelectActivity (extras cityName and, after a
 * location fix, latitude/longitude as Strings). A tapped place is returned with RESULT_OK and the
 * same "address" Bundle MapSelectActivity builds; the city can be changed through
 * SelectCityActivity ("mapSearch" mode returns "name").
 */
public class MapSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    private TextView tvCity;
    private EditText etSearch;
    private MapSelectAdapter adapter;
    /**
     * Backs the click handler, so it must stay in the same order as the adapter's data.
     */
    private List<PoiItem> mPoiList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_map_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        ((TextView) findViewById(R.id.title)).setText("搜索地址");
        tvCity = findViewById(R.id.tv_city);
        etSearch = findViewById(R.id.et_search);
        tvCity.setText(getIntent().getStringExtra("cityName"));
        tvCity.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectCityActivity.class);
            intent.putExtra("tag", "mapSearch");
            // Request code 301 is the one onActivityResult checks for the picked city.
            startActivityForResult(intent, 301);
        });
        adapter = new MapSelectAdapter(mContext);
        String lat = getIntent().getStringExtra("latitude");
        String lng = getIntent().getStringExtra("longitude");
        // The adapter gets the caller's position only when both coordinates are present.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            adapter.setLatLng(lat, lng);
        }
        adapter.setOnItemClickListener((a, view, position) -> {
            PoiItem poiItem = mPoiList.get(position);
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", poiItem.getLatLonPoint().getLatitude());
            bundle.putDouble("longitude", poiItem.getLatLonPoint().getLongitude());
            // The address is province, city, district and snippet joined without separators.
            bundle.putString("address", poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            bundle.putString("provinceName", poiItem.getProvinceName());
            bundle.putString("cityName", poiItem.getCityName());
            bundle.putString("districtName", poiItem.getAdName());
            bundle.putString("provinceId", poiItem.getProvinceCode());
            // The city id is the district adcode with its last two digits zeroed, e.g. 440305 − 5
            // = 440300.
            int adCode = Integer.parseInt(poiItem.getAdCode());
            bundle.putString("cityId", (adCode - adCode % 100) + "");
            bundle.putString("districtId", poiItem.getAdCode());
            Intent intent = new Intent();
            intent.putExtra("address", bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        RecyclerView rvResult = findViewById(R.id.rv_result);
        rvResult.setLayoutManager(WUtils.verManager(mContext));
        rvResult.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
    }

    @Override
    public void initEvent() {
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword sends no query and clears both lists, so stale rows cannot be
            // tapped.
            mPoiList = new ArrayList<>();
            adapter.setNewData(mPoiList);
            return;
        }
        // No category filter; the city text is used as the search area. With a page size of 50,
        // one search returns at most 50 places.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", tvCity.getText().toString());
        query.setPageSize(50);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LogUtil.d("地图搜索onPoiSearched,errorCode = " + i);
        // Failed searches, and answers to a keyword that has since been edited, are dropped.
        if (poiResult == null || poiResult.getPois() == null || poiResult.getQuery() == null
                || !poiResult.getQuery().getQueryString().equals(etSearch.getText().toString().trim())) {
            return;
        }
        // The adapter receives a separate copy, while click positions still index the same
        // sequence of places.
        mPoiList = new ArrayList<>(poiResult.getPois());
        adapter.setNewData(new ArrayList<>(mPoiList));
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city is changed only for an OK result with data, and the current keyword is then
        // searched again in the new city.
        if (301 == requestCode && RESULT_OK == resultCode && data != null) {
            tvCity.setText(data.getStringExtra("name"));
            search();
        }
    }
}
