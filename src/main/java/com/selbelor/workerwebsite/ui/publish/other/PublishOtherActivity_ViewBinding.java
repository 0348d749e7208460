/*
 * Wires PublishOtherActivity's annotated fields to views found under a root view, either the
 * window's decor view or one passed in. The edit and submit views are looked up with
 * findRequiredView and then cast, because the same view object also gets a click listener. Both
 * listeners forward to onViewClicked, which switches on the view id. unbind nulls every field,
 * removes both listeners and clears the saved view references. It throws if called a second time.
 */
package com.selbelor.workerwebsite.ui.publish.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PublishOtherActivity_ViewBinding implements Unbinder {
    private PublishOtherActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these exact views.
     */
    private View tvEditView;
    private View tvSubmitView;

    public PublishOtherActivity_ViewBinding(PublishOtherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishOtherActivity_ViewBinding(final PublishOtherActivity target, View source) {
        this.target = target;

        View view;
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etNeed = Utils.findRequiredViewAsType(source, R.id.et_need, "field 'etNeed'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        // The debouncing wrapper drops rapid repeat clicks, so a quick double tap on submit does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up like the other plain fields, since this container has no click binding.
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PublishOtherActivity target = this.target;
        // Clearing target first makes unbind one-shot; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.etNeed = null;
        target.etPhone = null;
        target.tvEdit = null;
        target.tvSubmit = null;
        target.llText = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous classes.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
