/*
 * Connects MachineActivity's view fields to views found by id under a root view. Clicks on the
 * city, type, category, brand, organization and empty-state containers are routed to
 * onViewClicked. The constructor must run before the activity touches any of these fields. unbind
 * reverses the work by nulling every field and detaching the six click listeners, after which the
 * binding cannot be used again.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MachineActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private MachineActivity target;

    /**
     * The six views given click listeners are kept here so that unbind can detach those listeners.
     */
    private View view7f090228;
    private View view7f090274;
    private View view7f090224;
    private View view7f09021a;
    private View view7f09024c;
    private View view7f090247;

    public MachineActivity_ViewBinding(MachineActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public MachineActivity_ViewBinding(final MachineActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, quoting the field description, when the id is missing or
        // the view has the wrong type, so a layout mismatch fails at bind time.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // Each clickable container is looked up, cast into its field, stored, and given a
        // DebouncingOnClickListener. That listener ignores repeat clicks arriving while a click is
        // still being handled.
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        view7f090228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        view7f090274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
        target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
        target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        view7f09021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_organization, "field 'llOrganization' and method 'onViewClicked'");
        target.llOrganization = Utils.castView(view, R.id.ll_organization, "field 'llOrganization'", LinearLayout.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // The empty-state container is clickable too; its click reaches onViewClicked, which
        // reloads the list.
        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
        target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    /**
     * target is nulled first, so a second call throws IllegalStateException. Detaching the
     * listeners stops the views from holding references back to the activity.
     */
    @Override
    public void unbind() {
        MachineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvCity = null;
        target.llCity = null;
        target.tvType = null;
        target.llType = null;
        target.tvCategory = null;
        target.llCategory = null;
        target.tvBrand = null;
        target.llBrand = null;
        target.tvOrganization = null;
        target.llOrganization = null;
        target.llScreen = null;
        target.recyclerView = null;
        target.refresh = null;
        target.llNoData = null;
        target.etSearch = null;

        view7f090228.setOnClickListener(null);
        view7f090228 = null;
        view7f090274.setOnClickListener(null);
        view7f090274 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
        view7f09021a.setOnClickListener(null);
        view7f09021a = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
        view7f090247.setOnClickListener(null);
        view7f090247 = null;
    }
}
