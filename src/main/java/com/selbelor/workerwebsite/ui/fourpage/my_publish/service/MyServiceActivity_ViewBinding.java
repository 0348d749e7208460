/*
 * Looks up each annotated view of MyServiceActivity in the given root view, stores it in the
 * activity's fields, and hooks the right title button to onViewClicked; unbind reverses all of it.
 * A lookup throws an exception naming the field if the view id is missing from the layout or the
 * view has the wrong type.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
    private MyServiceActivity target;

    private View rightView;

    public MyServiceActivity_ViewBinding(MyServiceActivity target) {
        // With no root given, the activity's window decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        rightView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one quick
        // double tap starts the publish screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyServiceActivity target = this.target;
        // A second unbind throws instead of running again; the target is cleared first so this
        // check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        rightView.setOnClickListener(null);
        rightView = null;
    }
}
