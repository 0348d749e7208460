/*
 * Connects MapSelectActivity's view fields to the views in its layout and routes taps on the
 * address field to onViewClicked. The one-argument constructor searches the activity's decor view
 * for each id. Unbind clears every field and the click listener and may run only once.
 */
package com.selbelor.workerwebsite.ui.common.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.selbelor.workerwebsite.R;

/**
 * Keeps the target and the address view so unbind can detach the listener it set.
 */
public class MapSelectActivity_ViewBinding implements Unbinder
{
    private MapSelectActivity target;
    private View              tvAddressView;
    @UiThread
    public MapSelectActivity_ViewBinding(MapSelectActivity target)
    {
        // Uses the window's decor view as the root in which ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSelectActivity_ViewBinding(final MapSelectActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the string names the field in that error.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // The address view is looked up once, cast into etAddress and kept in tvAddressView for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.tv_address, "field 'etAddress' and method 'onViewClicked'");
        target.etAddress = Utils.castView(view, R.id.tv_address, "field 'etAddress'", TextView.class);
        tvAddressView = view;
        // DebouncingOnClickListener ignores a quick second tap, so a double tap opens the search
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MapSelectActivity target = this.target;
        // A second call throws, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvCity = null;
        target.etAddress = null;
        target.mapView = null;
        target.ivLocation = null;
        target.rlMap = null;
        target.rvResult = null;
        // Removing the listener drops its reference to the activity.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
    }
}
