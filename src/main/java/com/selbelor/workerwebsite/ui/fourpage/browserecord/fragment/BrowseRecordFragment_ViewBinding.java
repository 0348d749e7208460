/*
 * Binds BrowseRecordFragment's list, refresh layout and empty-state container from the fragment's
 * view, and fails at once if any id is missing or has the wrong type. unbind clears the three
 * fields and throws if called again. No click listeners are attached here, so unbind has nothing
 * else to detach.
 */
package com.selbelor.workerwebsite.ui.fourpage.browserecord.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrowseRecordFragment_ViewBinding implements Unbinder {
    private BrowseRecordFragment target;

    /**
     * source is the fragment's root view, and all lookups are made under it.
     */
    public BrowseRecordFragment_ViewBinding(BrowseRecordFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrowseRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
        target.llNoData = null;
    }
}
