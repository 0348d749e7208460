/*
 * Wires the fifteen views of a normal recruit row into the fields of a holder and later releases
 * them. The constructor resolves each view by id inside the row's root view and assigns it
 * straight to the holder, so the holder's fields are usable as soon as it is built. Unbind nulls
 * the same fields and the stored target, which makes the binding one-shot.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MultiRecruitAdapter$normalHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; null marks the binding as already cleared.
   */
  private MultiRecruitAdapter.normalHolder target;

  public MultiRecruitAdapter$normalHolder_ViewBinding(MultiRecruitAdapter.normalHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type throws during construction,
    // with the quoted field name in the message, so the row layout must contain every one of these
    // ids with the matching view class.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvRecruitTitle = Utils.findRequiredViewAsType(source, R.id.tv_recruit_title, "field 'tvRecruitTitle'", TextView.class);
    target.ivRecruitHead = Utils.findRequiredViewAsType(source, R.id.iv_recruit_head, "field 'ivRecruitHead'", CircleImageView.class);
    target.tvRecruitIntro = Utils.findRequiredViewAsType(source, R.id.tv_recruit_intro, "field 'tvRecruitIntro'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRecruitMoney = Utils.findRequiredViewAsType(source, R.id.tv_recruit_money, "field 'tvRecruitMoney'", TextView.class);
    target.tvRecruitTime = Utils.findRequiredViewAsType(source, R.id.tv_recruit_time, "field 'tvRecruitTime'", TextView.class);
    target.tvRecruitDistance = Utils.findRequiredViewAsType(source, R.id.tv_recruit_distance, "field 'tvRecruitDistance'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiRecruitAdapter.normalHolder target = this.target;
    // The field is read into a local and cleared before the holder's views are reset, so any later
    // call hits this null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvRecruitTitle = null;
    target.ivRecruitHead = null;
    target.tvRecruitIntro = null;
    target.tvMoney = null;
    target.tvRecruitMoney = null;
    target.tvRecruitTime = null;
    target.tvRecruitDistance = null;
    target.tvName = null;
    target.tvState = null;
    target.tvPhone = null;
    target.ivCall = null;
    target.rlItem = null;
    target.llReward = null;
    target.tvTop = null;
  }
}
