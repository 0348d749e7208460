/*
 * Wires PublishSecondActivity to its layout with ButterKnife. The constructor looks up each
 * annotated view by id and stores it in the activity's fields. It also attaches debouncing click
 * listeners that forward taps on the transaction, category, district and publish views to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once per binding.
 */
package com.selbelor.workerwebsite.ui.publish.second;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PublishSecondActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private PublishSecondActivity target;

    /**
     * Kept so unbind can remove the click listeners set here.
     */
    private View tvTransactionView;
    private View tvCategoryView;
    private View tvDistrictView;
    private View tvPublishView;

    public PublishSecondActivity_ViewBinding(PublishSecondActivity target) {
        // This form binds against the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PublishSecondActivity_ViewBinding(final PublishSecondActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout or has the wrong type,
        // naming the field in the message.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        View view;
        // One lookup serves both the field and the click handler, hence the combined description.
        view = Utils.findRequiredView(source, R.id.tv_transaction, "field 'tvTransaction' and method 'onViewClicked'");
        target.tvTransaction = Utils.castView(view, R.id.tv_transaction, "field 'tvTransaction'", TextView.class);
        tvTransactionView = view;
        // The debouncing listener ignores further taps until its reset is posted to the main
        // thread, so a quick double tap on publish calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
        target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        tvCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'onViewClicked'");
        target.tvDistrict = Utils.castView(view, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        tvDistrictView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        tvPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    }

    @Override
    public void unbind() {
        PublishSecondActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.etTitle = null;
        target.tvTransaction = null;
        target.tvCategory = null;
        target.tvDistrict = null;
        target.etPerson = null;
        target.etPhone = null;
        target.tvPublish = null;
        target.tvReminder = null;
        target.recyclerView = null;
        target.etDesc = null;

        // Removing the listeners drops their references to the activity.
        tvTransactionView.setOnClickListener(null);
        tvTransactionView = null;
        tvCategoryView.setOnClickListener(null);
        tvCategoryView = null;
        tvDistrictView.setOnClickListener(null);
        tvDistrictView = null;
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;
    }
}
