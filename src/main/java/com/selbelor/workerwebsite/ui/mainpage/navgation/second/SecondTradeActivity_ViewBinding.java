/*
 * Connects the activity's view fields to the layout, checking that each view is present and of the
 * expected type. It sends clicks on the city, type, trade-type and empty-data views to
 * onViewClicked. It keeps those four clickable views so unbind can detach their listeners and null
 * every field. One binding object serves one activity, and unbind may be called only once.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondTradeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind is detected.
     */
    private SecondTradeActivity target;

    /**
     * The four views with click listeners, held so unbind can remove the listeners without looking
     * the views up again.
     */
    private View viewLlCity;
    private View viewLlType;
    private View viewLlPrepare;
    private View viewLlNoData;

    public SecondTradeActivity_ViewBinding(SecondTradeActivity target) {
        // Uses the window's decor view as the root, so each id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SecondTradeActivity_ViewBinding(final SecondTradeActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        View view;
        // For clickable views the view is first looked up as a plain View, then cast into the
        // field. The same reference gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        viewLlCity = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not start two requests or open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        viewLlType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_prepare, "field 'llPrepare' and method 'onViewClicked'");
        target.llPrepare = Utils.castView(view, R.id.ll_prepare, "field 'llPrepare'", LinearLayout.class);
        viewLlPrepare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        target.rvSecondhand = Utils.findRequiredViewAsType(source, R.id.rv_secondhand, "field 'rvSecondhand'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
        target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        viewLlNoData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SecondTradeActivity target = this.target;
        // A second call fails fast instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvCity = null;
        target.llCity = null;
        target.tvType = null;
        target.llType = null;
        target.tvScreen = null;
        target.llPrepare = null;
        target.llScreen = null;
        target.rvSecondhand = null;
        target.refresh = null;
        target.llNoData = null;

        // Removing the listeners stops the retained views from holding this binding, and through
        // it the activity.
        viewLlCity.setOnClickListener(null);
        viewLlCity = null;
        viewLlType.setOnClickListener(null);
        viewLlType = null;
        viewLlPrepare.setOnClickListener(null);
        viewLlPrepare = null;
        viewLlNoData.setOnClickListener(null);
        viewLlNoData = null;
    }
}
