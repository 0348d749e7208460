/*
 * Connects PublishRecruitActivity to its layout: the constructor finds each required view under
 * the given root, casts it to the field's type and stores it on the activity, and five of those
 * views also get a click listener that forwards to onViewClicked. The click views are also kept in
 * this object's own fields, so unbind can detach their listeners after the activity's fields are
 * cleared. unbind may run only once after construction, and a second call throws.
 */
package com.selbelor.workerwebsite.ui.publish.recruit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

/**
 * Assigns PublishRecruitActivity's view fields and routes clicks on tv_work_type, tv_address,
 * tv_publish, tv_reward_explain and tv_get_code to onViewClicked.
 */
public class PublishRecruitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null here is how a repeated unbind is detected.
     */
    private PublishRecruitActivity target;
    /**
     * Kept apart from the activity's fields so unbind still has the views whose listeners it must
     * remove.
     */
    private View tvPublishView;
    private View tvWorkTypeView;
    private View tvAddressView;
    private View tvRewardExplainView;
    private View tvGetCodeView;

    public PublishRecruitActivity_ViewBinding(PublishRecruitActivity target) {
        // Uses the window's decor view as root, so any view in the activity's window can be found
        // by id.
        this(target, target.getWindow().getDecorView());
    }

    public PublishRecruitActivity_ViewBinding(final PublishRecruitActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type, and the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.reminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'reminder'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // Click targets are looked up once as a plain View and then cast for the field, so the
        // field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        tvPublishView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and turns it back on in the next main-thread pass, so a fast double tap on one or two of
        // these views calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, which has to tell them apart by the
                // view it receives.
                target.onViewClicked(p0);
            }
        });
        // The work type, address, reward explanation and code views below are bound the same way.
        view = Utils.findRequiredView(source, R.id.tv_work_type, "field 'tvWorkType' and method 'onViewClicked'");
        target.tvWorkType = Utils.castView(view, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
        tvWorkTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are assigned directly.
        target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etDetails = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'etDetails'", EditText.class);
        target.cbTemplate = Utils.findRequiredViewAsType(source, R.id.cb_template, "field 'cbTemplate'", CheckBox.class);
        target.cbReward = Utils.findRequiredViewAsType(source, R.id.cb_reward, "field 'cbReward'", CheckBox.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reward_explain, "field 'tvRewardExplain' and method 'onViewClicked'");
        target.tvRewardExplain = Utils.castView(view, R.id.tv_reward_explain, "field 'tvRewardExplain'", TextView.class);
        tvRewardExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PublishRecruitActivity target = this.target;
        // A second call to unbind fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above still holds even if a later step throws.
        this.target = null;

        // Dropping every view reference lets the views be released while the activity object is
        // still reachable.
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.left = null;
        target.reminder = null;
        target.scrollView = null;
        target.tvPublish = null;
        target.tvWorkType = null;
        target.tvAddress = null;
        target.etPerson = null;
        target.etPhone = null;
        target.etDetails = null;
        target.cbTemplate = null;
        target.cbReward = null;
        target.etMoney = null;
        target.etCount = null;
        target.tvRewardExplain = null;
        target.llReward = null;
        target.etTitle = null;
        target.recyclerView = null;
        target.tvGetCode = null;
        target.etCode = null;
        target.llCode = null;

        // Each listener captures target, so removing it also drops the views' references back to
        // the activity.
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;
        tvWorkTypeView.setOnClickListener(null);
        tvWorkTypeView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvRewardExplainView.setOnClickListener(null);
        tvRewardExplainView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
    }
}
