/*
 * Assigns SignDialog's four view fields from ids under a source view. Taps on tv_button and
 * iv_shut go to onViewClicked through DebouncingOnClickListener. The one-argument constructor
 * takes the dialog window's decor view, so it must run after setContentView. unbind clears the
 * fields and both listeners, and throws if it is called again.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class SignDialog_ViewBinding implements Unbinder {
    private SignDialog target;

    /**
     * These are held only so that unbind can detach their click listeners.
     */
    private View view7f090465;
    private View view7f0901df;

    public SignDialog_ViewBinding(SignDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignDialog_ViewBinding(final SignDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // A missing id fails at bind time with the quoted field description instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        view7f090465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
        target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
        view7f0901df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignDialog target = this.target;
        // target is nulled below, so this check stops a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;
        target.tvButton = null;
        target.ivShut = null;

        view7f090465.setOnClickListener(null);
        view7f090465 = null;
        view7f0901df.setOnClickListener(null);
        view7f0901df = null;
    }
}
