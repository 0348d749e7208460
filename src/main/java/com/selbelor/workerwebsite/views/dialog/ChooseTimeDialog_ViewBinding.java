/*
 * Wires ChooseTimeDialog's views and clicks. The constructor finds each required view by id under
 * the source view and stores it in the dialog's package-visible fields. Taps on tv_left and
 * tv_right reach onViewClicked through debouncing listeners. unbind nulls those fields and
 * detaches the listeners, and it throws if it is called again.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.LoopView;

public class ChooseTimeDialog_ViewBinding implements Unbinder {
    private ChooseTimeDialog target;

    private View tvLeftView;
    private View tvRightView;

    public ChooseTimeDialog_ViewBinding(ChooseTimeDialog target) {
        // The decor view is only a usable root after setContentView, so binding must follow it.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTimeDialog_ViewBinding(final ChooseTimeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message carries the description
        // string.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // Kept only so unbind can clear this listener.
        tvLeftView = view;
        // Debouncing drops repeated quick taps on the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loop1 = Utils.findRequiredViewAsType(source, R.id.loop1, "field 'loop1'", LoopView.class);
        target.loop2 = Utils.findRequiredViewAsType(source, R.id.loop2, "field 'loop2'", LoopView.class);
        target.loop3 = Utils.findRequiredViewAsType(source, R.id.loop3, "field 'loop3'", LoopView.class);

        // loop4 and loop5 must exist in the layout even though onCreate hides them.
        target.loop4 = Utils.findRequiredViewAsType(source, R.id.loop4, "field 'loop4'", LoopView.class);
        target.loop5 = Utils.findRequiredViewAsType(source, R.id.loop5, "field 'loop5'", LoopView.class);
    }

    @Override
    public void unbind() {
        ChooseTimeDialog target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.loop1 = null;
        target.loop2 = null;
        target.loop3 = null;
        target.loop4 = null;
        target.loop5 = null;

        // Removing the listeners releases their references to the dialog.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
