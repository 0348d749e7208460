/*
 * Connects MemberActivity's annotated fields to its views and its click handler, and undoes that
 * in unbind. The constructor looks up each id under the given root and casts it to the field type,
 * failing with an error that names the field if a view is missing. The three clickable views get
 * listeners that forward to onViewClicked, and they are kept in fields so unbind can detach them.
 * unbind nulls every field and may run only once.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call finds it null and throws.
     */
    private MemberActivity target;

    /**
     * Hold the tv_open_top, tv_auto_link and tv_open views so unbind can remove their listeners.
     */
    private View view7f09050a;
    private View view7f090457;
    private View view7f090508;

    public MemberActivity_ViewBinding(MemberActivity target) {
        // Uses the window's decor view as the search root, so every bound view must be in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        this.target = target;

        View view;
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // Looked up untyped first because the same view is both cast into the field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_open_top, "field 'tvOpenTop' and method 'onViewClicked'");
        target.tvOpenTop = Utils.castView(view, R.id.tv_open_top, "field 'tvOpenTop'", TextView.class);
        view7f09050a = view;
        // DebouncingOnClickListener drops repeated taps that arrive before it re-enables clicks,
        // so a quick double tap does not open two payment dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvMeal = Utils.findRequiredViewAsType(source, R.id.rv_meal, "field 'rvMeal'", RecyclerView.class);
        target.llAuto = Utils.findRequiredViewAsType(source, R.id.ll_auto, "field 'llAuto'", LinearLayout.class);
        target.tvAuto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tvAuto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_auto_link, "field 'tvAutoLink' and method 'onViewClicked'");
        target.tvAutoLink = Utils.castView(view, R.id.tv_auto_link, "field 'tvAutoLink'", TextView.class);
        view7f090457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        view7f090508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvMemberRights = Utils.findRequiredViewAsType(source, R.id.rv_member_rights, "field 'rvMemberRights'", RecyclerView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberActivity target = this.target;
        // Guards against a second unbind, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be released after unbinding.
        target.left = null;
        target.title = null;
        target.rlTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvLevel = null;
        target.tvPhone = null;
        target.tvOpenTop = null;
        target.rvMeal = null;
        target.llAuto = null;
        target.tvAuto = null;
        target.tvAutoLink = null;
        target.tvOpen = null;
        target.rvMemberRights = null;
        target.tvDiscount = null;

        // Removing the listeners breaks the reference from each view back to the target activity.
        view7f09050a.setOnClickListener(null);
        view7f09050a = null;
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f090508.setOnClickListener(null);
        view7f090508 = null;
    }
}
