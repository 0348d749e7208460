/*
 * Wires ChooseThreeAddressDialog's views and clicks. The constructor finds each required view by
 * id under the source view and assigns it to the dialog's package-visible fields. Taps on tv_left
 * and tv_right go to onViewClicked through debouncing listeners. unbind reverses this by nulling
 * the fields and detaching the click listeners, and it may run only once per binding.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.LoopView;

public class ChooseThreeAddressDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ChooseThreeAddressDialog target;

    private View tvLeftView;
    private View tvRightView;

    public ChooseThreeAddressDialog_ViewBinding(ChooseThreeAddressDialog target) {
        // Uses the dialog window's decor view as the root, so setContentView must already have run
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseThreeAddressDialog_ViewBinding(final ChooseThreeAddressDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the description string
        // names the field and method in the message.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // Kept so unbind can detach this listener later.
        tvLeftView = view;
        // The debouncing listener drops rapid repeated taps before they reach onViewClicked.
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

        // loop4 and loop5 are required too, so the layout must contain them even though the dialog
        // hides them.
        target.loop4 = Utils.findRequiredViewAsType(source, R.id.loop4, "field 'loop4'", LoopView.class);
        target.loop5 = Utils.findRequiredViewAsType(source, R.id.loop5, "field 'loop5'", LoopView.class);
    }

    @Override
    public void unbind() {
        ChooseThreeAddressDialog target = this.target;
        // A second unbind throws IllegalStateException.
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

        // Detaching the listeners drops their captured references to the dialog.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
