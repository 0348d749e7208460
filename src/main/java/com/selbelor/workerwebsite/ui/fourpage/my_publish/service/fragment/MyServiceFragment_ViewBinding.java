/*
 * Finds the list, refresh layout, empty view and publish button of MyServiceFragment in the
 * fragment's root view, stores them in its fields and routes publish clicks to onViewClicked;
 * unbind clears them again. A missing or mistyped view id throws an exception naming the field.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.service.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyServiceFragment_ViewBinding implements Unbinder {
    private MyServiceFragment target;

    private View publishView;

    /**
     * Only a root-view constructor exists, since the fragment's views live in its inflated layout.
     */
    public MyServiceFragment_ViewBinding(final MyServiceFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyServiceFragment target = this.target;
        // Calling unbind twice throws; the fields and the click listener are cleared so the
        // destroyed view is no longer referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
        target.llNoData = null;
        target.publish = null;

        publishView.setOnClickListener(null);
        publishView = null;
    }
}
