/*
 * Connects BusinessSettleActivity's view fields to its layout and routes clicks on iv_settle and
 * tv_settle to onViewClicked. The one-argument constructor binds against the window's decor view,
 * so the content view must already be set. Every lookup is required and fails if an id is missing
 * or its view has another type. unbind clears the fields and both click listeners and can run only
 * once.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class BusinessSettleActivity_ViewBinding implements Unbinder {
    private BusinessSettleActivity target;

    /**
     * Keeps the two clickable views so unbind can remove their listeners.
     */
    private View view7f0901dc;
    private View view7f09055f;

    public BusinessSettleActivity_ViewBinding(BusinessSettleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusinessSettleActivity_ViewBinding(final BusinessSettleActivity target, View source) {
        this.target = target;

        View view;
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_settle, "field 'ivSettle' and method 'onViewClicked'");
        target.ivSettle = Utils.castView(view, R.id.iv_settle, "field 'ivSettle'", ImageView.class);
        view7f0901dc = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_settle, "field 'tvSettle' and method 'onViewClicked'");
        target.tvSettle = Utils.castView(view, R.id.tv_settle, "field 'tvSettle'", TextView.class);
        view7f09055f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessSettleActivity target = this.target;
        // A second unbind finds target already null and throws, so the clearing below runs only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.ivSettle = null;
        target.rvCompany = null;
        target.scrollView = null;
        target.tvSettle = null;

        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
    }
}
