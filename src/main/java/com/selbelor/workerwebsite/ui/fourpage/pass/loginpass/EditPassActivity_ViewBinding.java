/*
 * Connects EditPassActivity's fields and click handler to the views of its layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the activity.
 * It also wires tv_code, iv_hide and tv_submit to onViewClicked through DebouncingOnClickListener
 * and keeps those three views in private fields. unbind uses those fields to remove the listeners,
 * clears every field on the activity and may run only once.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.loginpass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class EditPassActivity_ViewBinding implements Unbinder {
    private EditPassActivity target;

    private View view7f090481;
    private View view7f0901c5;
    private View view7f09056f;

    public EditPassActivity_ViewBinding(EditPassActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public EditPassActivity_ViewBinding(final EditPassActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the exception raised when the id is missing or
        // its view has another type.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Clickable views are found as plain Views first, because the same object is cast for the
        // field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        view7f090481 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClicked, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'onViewClicked'");
        target.ivHide = Utils.castView(view, R.id.iv_hide, "field 'ivHide'", ImageView.class);
        view7f0901c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f09056f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditPassActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that the guard above catches any later call.
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.etPass = null;
        target.ivHide = null;
        target.tvSubmit = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views no longer refer to it.
        view7f090481.setOnClickListener(null);
        view7f090481 = null;
        view7f0901c5.setOnClickListener(null);
        view7f0901c5 = null;
        view7f09056f.setOnClickListener(null);
        view7f09056f = null;
    }
}
