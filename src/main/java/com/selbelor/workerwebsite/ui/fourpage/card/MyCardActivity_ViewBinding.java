/*
 * Connects MyCardActivity's annotated fields and click handler to the inflated layout. The
 * constructor finds each id under the source view, casts it and stores it in the matching field.
 * The seven clickable views each get a listener that forwards to onViewClicked, and their
 * references are kept. unbind reverses this: it clears the stored activity, nulls every view field
 * and detaches those seven listeners. A second unbind throws because the stored activity is
 * already null, so the calls must pair as one construction and one unbind.
 */
package com.selbelor.workerwebsite.ui.fourpage.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCardActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, and that null state is how a
     * repeated unbind is detected.
     */
    private MyCardActivity target;

    /**
     * References to the seven views given click listeners, kept only so unbind can remove those
     * listeners after the activity's fields have been cleared.
     */
    private View tvStateViewRef;
    private View tvEditInfoViewRef;
    private View tvEditSelfViewRef;
    private View tvAddExperienceViewRef;
    private View tvAddSkillViewRef;
    private View llRefreshViewRef;
    private View llShareViewRef;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs, or the required lookups fail.
     */
    public MyCardActivity_ViewBinding(MyCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is "required", so a missing id or a view of another type raises an error naming
     * the quoted field, and no view is left null. The order of the assignments does not matter,
     * because each field is set on its own.
     */
    public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        // Clickable views are found untyped first, so that the same view can both be cast into its
        // field and have a listener attached.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateViewRef = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // fast double tap cannot, for example, open the same edit screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
        target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
        tvEditInfoViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_self, "field 'tvEditSelf' and method 'onViewClicked'");
        target.tvEditSelf = Utils.castView(view, R.id.tv_edit_self, "field 'tvEditSelf'", TextView.class);
        tvEditSelfViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelfIntro = Utils.findRequiredViewAsType(source, R.id.tv_self_intro, "field 'tvSelfIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_experience, "field 'tvAddExperience' and method 'onViewClicked'");
        target.tvAddExperience = Utils.castView(view, R.id.tv_add_experience, "field 'tvAddExperience'", TextView.class);
        tvAddExperienceViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_skill, "field 'tvAddSkill' and method 'onViewClicked'");
        target.tvAddSkill = Utils.castView(view, R.id.tv_add_skill, "field 'tvAddSkill'", TextView.class);
        tvAddSkillViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh and share rows are LinearLayouts, but they are wired to the same
        // onViewClicked handler as the text views.
        view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onViewClicked'");
        target.llRefresh = Utils.castView(view, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
        llRefreshViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        llShareViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are display-only, so they are found and cast in one step with no
        // stored reference or listener.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
        target.tvNoExperience = Utils.findRequiredViewAsType(source, R.id.tv_no_experience, "field 'tvNoExperience'", TextView.class);
        target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
        target.llProjectNotAdd = Utils.findRequiredViewAsType(source, R.id.ll_project_notAdd, "field 'llProjectNotAdd'", LinearLayout.class);
        target.tvNoSkill = Utils.findRequiredViewAsType(source, R.id.tv_no_skill, "field 'tvNoSkill'", TextView.class);
        target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
        target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
        target.llBrowse = Utils.findRequiredViewAsType(source, R.id.ll_browse, "field 'llBrowse'", LinearLayout.class);
        target.tvWorkAge = Utils.findRequiredViewAsType(source, R.id.tv_work_age, "field 'tvWorkAge'", TextView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
        target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
        target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
        target.tvProficiency = Utils.findRequiredViewAsType(source, R.id.tv_proficiency, "field 'tvProficiency'", TextView.class);
    }

    /**
     * Keeps the activity in a local variable and clears the field before the work begins, so a
     * second call fails at the check instead of nulling the fields again.
     */
    @Override
    public void unbind() {
        MyCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity no longer holds the views.
        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.progress = null;
        target.tvProgress = null;
        target.tvState = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvEditInfo = null;
        target.tvEditSelf = null;
        target.tvSelfIntro = null;
        target.tvAddExperience = null;
        target.tvAddSkill = null;
        target.llRefresh = null;
        target.llShare = null;
        target.llBottom = null;
        target.tvBrowse = null;
        target.tvNoExperience = null;
        target.rvExperience = null;
        target.llProjectNotAdd = null;
        target.tvNoSkill = null;
        target.rvSkill = null;
        target.llResume = null;
        target.llBrowse = null;
        target.tvWorkAge = null;
        target.tvHome = null;
        target.tvAddress = null;
        target.tvIdentify = null;
        target.tvProjectType = null;
        target.tvWorkType = null;
        target.tvProficiency = null;

        // Each listener is removed before its reference is dropped, so none of the seven views
        // keeps a listener pointing at the activity.
        tvStateViewRef.setOnClickListener(null);
        tvStateViewRef = null;
        tvEditInfoViewRef.setOnClickListener(null);
        tvEditInfoViewRef = null;
        tvEditSelfViewRef.setOnClickListener(null);
        tvEditSelfViewRef = null;
        tvAddExperienceViewRef.setOnClickListener(null);
        tvAddExperienceViewRef = null;
        tvAddSkillViewRef.setOnClickListener(null);
        tvAddSkillViewRef = null;
        llRefreshViewRef.setOnClickListener(null);
        llRefreshViewRef = null;
        llShareViewRef.setOnClickListener(null);
        llShareViewRef = null;
    }
}
