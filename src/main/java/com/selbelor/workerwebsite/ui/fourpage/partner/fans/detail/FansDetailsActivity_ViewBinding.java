/*
 * Connects FansDetailsActivity's view fields to the widgets of a view tree and clears them again.
 * The one-argument constructor uses the window's decor view as the tree, while the two-argument
 * one looks up each id, casts it and assigns the matching field. unbind() nulls every field and
 * can run only once per binding.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.fans.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class FansDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); null marks the binding as already released.
   */
  private FansDetailsActivity target;

  public FansDetailsActivity_ViewBinding(FansDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansDetailsActivity_ViewBinding(FansDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another type, and it names the
    // quoted field in its error, so every listed id must exist in the layout.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'tvEstimate'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvFansToday = Utils.findRequiredViewAsType(source, R.id.tv_fans_today, "field 'tvFansToday'", TextView.class);
    target.tvFansEstimate = Utils.findRequiredViewAsType(source, R.id.tv_fans_estimate, "field 'tvFansEstimate'", TextView.class);
    target.tvInvitor = Utils.findRequiredViewAsType(source, R.id.tv_invitor, "field 'tvInvitor'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FansDetailsActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTotal = null;
    target.tvToday = null;
    target.tvEstimate = null;
    target.tvFansCount = null;
    target.tvFansToday = null;
    target.tvFansEstimate = null;
    target.tvInvitor = null;
    target.tvRegisterTime = null;
  }
}
