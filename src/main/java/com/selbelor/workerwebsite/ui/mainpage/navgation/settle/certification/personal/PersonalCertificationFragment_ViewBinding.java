/*
 * Ties each annotated field of the fragment to its view in the inflated layout and routes clicks
 * on the four clickable views to onViewClicked. The constructor looks up every view by ID, and a
 * lookup fails when a view is missing or of another type. unbind undoes this by nulling the fields
 * and removing the listeners, and it may run only once.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PersonalCertificationFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null value marks the bindings as already released.
     */
    private PersonalCertificationFragment target;

    public PersonalCertificationFragment_ViewBinding(PersonalCertificationFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the ID is not in the layout, and the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_shut_ad, "field 'ivShutAd' and method 'onViewClicked'");
        // castView fails if the view is not an ImageView, so a layout change of view type surfaces
        // here at bind time.
        target.ivShutAd = Utils.castView(view, R.id.iv_shut_ad, "field 'ivShutAd'", ImageView.class);
        // The clickable view is kept in a field so unbind can detach its listener later.
        view2131296736 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on scan or
        // submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        view2131297617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only cast and assigned, so no extra field is kept for
        // them.
        target.rlAd = Utils.castView(Utils
                .findRequiredView(source, R.id.rl_ad, "field 'rlAd'"), R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
        target.llCerti = Utils.castView(Utils
                .findRequiredView(source, R.id.ll_certi, "field 'llCerti'"), R.id.ll_certi, "field 'llCerti'", LinearLayout.class);
        target.tvName = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
        target.llPass = Utils.castView(Utils
                .findRequiredView(source, R.id.ll_pass, "field 'llPass'"), R.id.ll_pass, "field 'llPass'", LinearLayout.class);
        target.tvResultName = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_result_name, "field 'tvResultName'"), R.id.tv_result_name, "field 'tvResultName'", TextView.class);
        target.tvResultNum = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_result_num, "field 'tvResultNum'"), R.id.tv_result_num, "field 'tvResultNum'", TextView.class);
        target.ivFont = Utils.castView(Utils
                .findRequiredView(source, R.id.iv_font, "field 'ivFont'"), R.id.iv_font, "field 'ivFont'", ImageView.class);
        target.ivBack = Utils.castView(Utils
                .findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reScan, "field 'tvReScan' and method 'onViewClicked'");
        target.tvReScan = Utils.castView(view, R.id.tv_reScan, "field 'tvReScan'", TextView.class);
        view2131297577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llResult = Utils.castView(Utils
                .findRequiredView(source, R.id.ll_result, "field 'llResult'"), R.id.ll_result, "field 'llResult'", LinearLayout.class);


    }

    /**
     * These hold ivShutAd, tvScan, tvSubmit and tvReScan in that order, so unbind can remove each
     * click listener.
     */
    private View view2131296736;
    private View view2131297617;
    private View view2131297647;
    private View view2131297577;

    /**
     * Clears target first, so a repeated call throws IllegalStateException. It then nulls every
     * bound field on the fragment and removes the four click listeners.
     */
    @Override
    public void unbind() {
        PersonalCertificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShutAd = null;
        target.tvScan = null;
        target.rlAd = null;
        target.llCerti = null;
        target.tvName = null;
        target.tvId = null;
        target.llPass = null;
        target.tvResultName = null;
        target.tvResultNum = null;
        target.ivFont = null;
        target.ivBack = null;
        target.tvSubmit = null;
        target.tvReScan = null;
        target.llResult = null;


        view2131296736.setOnClickListener(null);
        view2131296736 = null;
        view2131297617.setOnClickListener(null);
        view2131297617 = null;
        view2131297647.setOnClickListener(null);
        view2131297647 = null;
        view2131297577.setOnClickListener(null);
        view2131297577 = null;

    }
}
