/*
 * Wires BecomePartnerActivity to its layout. The constructor looks up each annotated view in the
 * source view and assigns it to the activity's field. For the status label and the apply button it
 * also installs a listener that forwards to onViewClicked. unbind reverses this once, nulling the
 * fields and detaching both listeners.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.MyWebView;

public class BecomePartnerActivity_ViewBinding implements Unbinder {
    private BecomePartnerActivity target;

    private View tvCertiView;
    private View tvApplyView;

    public BecomePartnerActivity_ViewBinding(BecomePartnerActivity target) {
        // With only an activity, the search root is the window's decor view, so the layout must
        // already be set or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public BecomePartnerActivity_ViewBinding(final BecomePartnerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type; the string names
        // the field in that error.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_certi, "field 'tvCerti' and method 'onViewClicked'");
        target.tvCerti = Utils.castView(view, R.id.tv_certi, "field 'tvCerti'", TextView.class);
        // The raw view is kept so unbind can still detach its listener after the activity's field
        // is cleared.
        tvCertiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    }

    @Override
    public void unbind() {
        BecomePartnerActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvCerti = null;
        target.tvApply = null;
        target.webView = null;

        tvCertiView.setOnClickListener(null);
        tvCertiView = null;
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
    }
}
