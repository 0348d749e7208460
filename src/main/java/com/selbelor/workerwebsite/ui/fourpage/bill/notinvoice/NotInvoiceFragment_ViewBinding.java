/*
 * Connects NotInvoiceFragment's annotated fields to views in the inflated layout. Clicks on the
 * select-all box and the next button go to onViewClicked through debouncing listeners. The
 * constructor fills every field and fails if a required id is missing or has the wrong type.
 * unbind clears the fields and both listeners, and may run only once; a second call throws
 * IllegalStateException.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.notinvoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotInvoiceFragment_ViewBinding implements Unbinder {
    private NotInvoiceFragment target;

    /**
     * Kept so that unbind can remove the click listeners set on these views.
     */
    private View cbAllView;
    private View tvNextView;

    public NotInvoiceFragment_ViewBinding(final NotInvoiceFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // Looked up untyped first, because the same view both fills cbAll and takes the click
        // listener.
        View viewcbAll = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
        target.cbAll = Utils.castView(viewcbAll, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        cbAllView = viewcbAll;
        // The debouncing listener ignores a second click that comes right after the first, then
        // calls onViewClicked.
        viewcbAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View viewtvNext = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(viewtvNext, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = viewtvNext;
        viewtvNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field first, so a second unbind sees null and
        // throws.
        NotInvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvOrderCount = null;
        target.tvPrice = null;
        target.llInfo = null;
        target.cbAll = null;
        target.tvNext = null;
        target.llOption = null;
        target.refresh = null;
        target.llNoData = null;

        // Removing the listeners drops the anonymous listeners' hold on the fragment through
        // target.
        cbAllView.setOnClickListener(null);
        cbAllView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
