/*
 * Fills each row of item_map_poi from a PoiItem: the POI title becomes the name, and province,
 * city, district and snippet are joined with no separator to form the address. setLatLng keeps a
 * coordinate built from two decimal strings.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;

public class MapSelectAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    private final Context mContext;

    public MapSelectAdapter(Context context) {
        super(R.layout.item_map_poi);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_poi_name, item.getTitle());
        helper.setText(R.id.tv_poi_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
    }


    private LatLng latLng;
    /**
     * Double.parseDouble throws NumberFormatException on text that is not a number and
     * NullPointerException on null; in either case latLng is left unchanged.
     */
    public void setLatLng(String latitude, String longitude) {
        double v = Double.parseDouble(latitude);
        double v1 = Double.parseDouble(longitude);
        latLng = new LatLng( v, v1);
    }


}
