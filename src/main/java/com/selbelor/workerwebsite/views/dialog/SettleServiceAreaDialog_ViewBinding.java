/*
 * Assigns SettleServiceAreaDialog's annotated fields from views found by id under a source view.
 * Taps on tv_left and tv_right go to the dialog's onViewClicked through DebouncingOnClickListener.
 * The one-argument constructor uses the dialog window's decor view as the source, so the content
 * view must already be set. unbind nulls the fields, detaches both click listeners and may run
 * only once.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SettleServiceAreaDialog_ViewBinding implements Unbinder {
    private SettleServiceAreaDialog target;

    /**
     * These two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0904dc;
    private View view7f09054d;

    public SettleServiceAreaDialog_ViewBinding(SettleServiceAreaDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettleServiceAreaDialog_ViewBinding(final SettleServiceAreaDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method description when the id is
        // missing from the layout, and castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        view7f0904dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f09054d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectedWork = Utils.findRequiredViewAsType(source, R.id.selected_work, "field 'selectedWork'", TagFlowLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettleServiceAreaDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.selectedWork = null;
        target.rv1 = null;
        target.rv2 = null;
        target.rv3 = null;

        // Detaching the listeners drops their references to the dialog.
        view7f0904dc.setOnClickListener(null);
        view7f0904dc = null;
        view7f09054d.setOnClickListener(null);
        view7f09054d = null;
    }
}
