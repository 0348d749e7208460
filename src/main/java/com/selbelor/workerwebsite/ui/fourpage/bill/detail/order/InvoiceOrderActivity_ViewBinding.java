/*
 * Fills the activity's seven view fields from the layout by id and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType checks both that the view exists and its type, and puts the quoted field
 * name in its error. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.detail.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
    private InvoiceOrderActivity target;

    @UiThread
    public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
        // The decor view is the top of the activity's whole view tree, so all seven ids are
        // searched from there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceOrderActivity target = this.target;
        // target is nulled on the first unbind, so this guard turns a repeated call into an
        // explicit failure.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.recyclerView = null;
        target.refresh = null;
        target.llNoData = null;
    }
}
