/*
 * Connects WelfareCenterActivity's annotated fields to views in its layout, routes taps on
 * tv_charge to onViewClicked, and undoes both in unbind. ButterKnife.bind(this) in the activity's
 * onCreate creates it. The single-argument constructor uses the window's decor view as the root
 * for every lookup.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WelfareCenterActivity_ViewBinding implements Unbinder {
    private WelfareCenterActivity target;

    /**
     * Keeps the tv_charge view so that unbind can detach its click listener.
     */
    private View view7f090475;

    public WelfareCenterActivity_ViewBinding(WelfareCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has another type, and it names the field
     * in the message. A layout that drops any of these ids therefore fails at bind time instead of
     * at first use.
     */
    public WelfareCenterActivity_ViewBinding(final WelfareCenterActivity target, View source) {
        this.target = target;

        View view;
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.showFormal = Utils.findRequiredViewAsType(source, R.id.show_formal, "field 'showFormal'", TextView.class);
        target.tvFormal = Utils.findRequiredViewAsType(source, R.id.tv_formal, "field 'tvFormal'", TextView.class);
        target.showTemp = Utils.findRequiredViewAsType(source, R.id.show_temp, "field 'showTemp'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        // tv_charge is found once, cast for the field, stored for unbind and given the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
        target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        view7f090475 = view;
        // The debouncing listener drops a repeat tap that arrives before the main thread has
        // finished handling the previous one, so a double tap opens only one top-up screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvSignTimes = Utils.findRequiredViewAsType(source, R.id.tv_sign_times, "field 'tvSignTimes'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WelfareCenterActivity target = this.target;
        // A second unbind throws. target is cleared before the fields, so the binding holds no
        // reference to the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.rlTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvLevel = null;
        target.showFormal = null;
        target.tvFormal = null;
        target.showTemp = null;
        target.tvTemp = null;
        target.tvCharge = null;
        target.tvSignTimes = null;
        target.recyclerView = null;

        // Removes the listener so the view no longer calls back into the activity.
        view7f090475.setOnClickListener(null);
        view7f090475 = null;
    }
}
