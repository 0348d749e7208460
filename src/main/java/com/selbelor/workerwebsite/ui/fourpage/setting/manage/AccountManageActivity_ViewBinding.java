/*
 * Binds AccountManageActivity's fields to views found by id and routes taps on its five rows to
 * onViewClicked. The constructor looks up each view under a root view and assigns it to the
 * target's field. For each clickable row it also keeps the view in a private field, so unbind can
 * detach the listener later. unbind clears every target field and listener, and a second call
 * throws.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class AccountManageActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind clears it, so null marks bindings that were already
     * released.
     */
    private AccountManageActivity target;

    /**
     * These are kept only so unbind can remove the click listener set on each row.
     */
    private View tvPhoneClickView;
    private View tvPassClickView;
    private View tvPayPassClickView;
    private View tvPersonalClickView;
    private View tvCompanyClickView;

    public AccountManageActivity_ViewBinding(AccountManageActivity target) {
        // The window's decor view is used as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout change therefore fails here at bind time,
        // not later at first use.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Clickable rows are found as plain views first and then cast, so the same view serves as
        // both the field and the holder of the listener.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneClickView = view;
        // DebouncingOnClickListener drops a click that arrives before a previous one has been
        // handled, so a double tap does not start two screens. doClick forwards the view to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
        target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
        tvPassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_pass, "field 'tvPayPass' and method 'onViewClicked'");
        target.tvPayPass = Utils.castView(view, R.id.tv_pay_pass, "field 'tvPayPass'", TextView.class);
        tvPayPassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onViewClicked'");
        target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
        tvPersonalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        tvCompanyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountManageActivity target = this.target;
        // A second unbind throws here rather than failing later on the already nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds its views after unbind.
        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvPhone = null;
        target.tvPass = null;
        target.tvPayPass = null;
        target.tvPersonal = null;
        target.tvCompany = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer reach the activity.
        tvPhoneClickView.setOnClickListener(null);
        tvPhoneClickView = null;
        tvPassClickView.setOnClickListener(null);
        tvPassClickView = null;
        tvPayPassClickView.setOnClickListener(null);
        tvPayPassClickView = null;
        tvPersonalClickView.setOnClickListener(null);
        tvPersonalClickView = null;
        tvCompanyClickView.setOnClickListener(null);
        tvCompanyClickView = null;
    }
}
