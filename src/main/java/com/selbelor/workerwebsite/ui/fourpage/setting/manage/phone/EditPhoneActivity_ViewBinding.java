/*
 * Binds EditPhoneActivity's fields to views found by id and routes taps on the four action views
 * to onViewClicked. The constructor looks up each view under a root view and assigns it to the
 * target's field. For each of the four tappable views it also keeps the view privately, so unbind
 * can detach the listener later. unbind clears all sixteen target fields and the four listeners,
 * and a second call throws.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.manage.phone;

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

public class EditPhoneActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind clears it, so null marks bindings that were already
     * released.
     */
    private EditPhoneActivity target;

    /**
     * These are held only so unbind can remove the click listener from each tappable view.
     */
    private View tvCodeClickView;
    private View tvNextClickView;
    private View tvBindSubmitClickView;
    private View tvCodeBindClickView;

    public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
        // The window's decor view is used as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout change therefore fails here at bind time.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Tappable views are found as plain views first and then cast, so the same view serves as
        // both the field and the holder of the listener.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeClickView = view;
        // DebouncingOnClickListener drops a click that arrives before a previous one has been
        // handled, so a double tap does not send two code requests. doClick forwards the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The panel containers are bound as plain fields, and the activity animates between them
        // after the first code is verified.
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.tvCurrentBind = Utils.findRequiredViewAsType(source, R.id.tv_current_bind, "field 'tvCurrentBind'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCodeBind = Utils.findRequiredViewAsType(source, R.id.et_code_bind, "field 'etCodeBind'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_submit, "field 'tvBindSubmit' and method 'onViewClicked'");
        target.tvBindSubmit = Utils.castView(view, R.id.tv_bind_submit, "field 'tvBindSubmit'", TextView.class);
        tvBindSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_code_bind, "field 'tvCodeBind' and method 'onViewClicked'");
        target.tvCodeBind = Utils.castView(view, R.id.tv_code_bind, "field 'tvCodeBind'", TextView.class);
        tvCodeBindClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditPhoneActivity target = this.target;
        // A second unbind throws here rather than failing later on the already nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds its views after unbind.
        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvCurrent = null;
        target.tvCounter = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvNext = null;
        target.llEdit = null;
        target.tvCurrentBind = null;
        target.etPhone = null;
        target.etCodeBind = null;
        target.tvBindSubmit = null;
        target.llBind = null;
        target.tvCodeBind = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer reach the activity.
        tvCodeClickView.setOnClickListener(null);
        tvCodeClickView = null;
        tvNextClickView.setOnClickListener(null);
        tvNextClickView = null;
        tvBindSubmitClickView.setOnClickListener(null);
        tvBindSubmitClickView = null;
        tvCodeBindClickView.setOnClickListener(null);
        tvCodeBindClickView = null;
    }
}
