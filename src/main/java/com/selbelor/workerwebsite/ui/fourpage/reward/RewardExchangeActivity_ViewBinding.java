/*
 * Connects RewardExchangeActivity's view fields to its layout and later releases them. The
 * constructor finds each view by id under a root view and assigns it to the matching activity
 * field. unbind sets each of those fields and the stored target back to null, so the activity
 * holds no view references afterwards.
 */
package com.selbelor.workerwebsite.ui.fourpage.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class RewardExchangeActivity_ViewBinding implements Unbinder {
    private RewardExchangeActivity target;

    public RewardExchangeActivity_ViewBinding(RewardExchangeActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RewardExchangeActivity_ViewBinding(RewardExchangeActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing under the root or the view
        // is not of the given class; the quoted field name appears in that error.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvRewardCount = Utils.findRequiredViewAsType(source, R.id.tv_reward_count, "field 'tvRewardCount'", TextView.class);
        // line is a plain View field, so no type check or cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.showReward = Utils.findRequiredViewAsType(source, R.id.show_reward, "field 'showReward'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RewardExchangeActivity target = this.target;
        // A second unbind, after target was cleared, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvState = null;
        target.tvRewardCount = null;
        target.line = null;
        target.tvReward = null;
        target.recyclerView = null;
        target.showReward = null;
        target.llNoData = null;
    }
}
