/*
 * Finds the city-selection screen's views inside a root view, stores them in the activity's
 * fields, and attaches a debounced click handler to the clear control that calls onViewClicked.
 * unbind later nulls those fields and removes that handler. The one-argument constructor searches
 * the window's decor view, so it must run after the activity's content view is set; otherwise the
 * required lookups throw. Each binding can be released only once, and a second unbind call fails.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.SideBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind reads it and then clears it, and that null is how a second
     * unbind call is detected.
     */
    private SelectCityActivity target;

    /**
     * Kept apart from the activity field so unbind can still remove the click listener after the
     * activity's tvClear reference has been nulled.
     */
    private View tvClearView;

    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text only labels the field in that error.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        View view;
        // Looked up untyped first so one reference serves the field cast, the stored copy and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        // The debounced listener ignores repeat clicks that arrive in quick succession, so one tap
        // does not run onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
        target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
        target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.lvBottom = Utils.findRequiredViewAsType(source, R.id.lv_bottom, "field 'lvBottom'", ListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        // A repeated unbind throws here instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvClear = null;
        target.rvRecent = null;
        target.rvHot = null;
        target.sidebar = null;
        target.rlContainer = null;
        target.lvBottom = null;
        target.scrollView = null;
        target.llHistory = null;

        // The anonymous listener holds the activity. Removing it means a view that outlives the
        // binding no longer keeps the activity reachable.
        tvClearView.setOnClickListener(null);
        tvClearView = null;
    }
}
