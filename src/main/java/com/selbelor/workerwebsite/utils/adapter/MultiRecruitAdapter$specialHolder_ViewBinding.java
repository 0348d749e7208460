/*
 * Binds the title, description, create and container views of a special row into its holder, and
 * nulls them again on unbind. Every id must exist in the row layout with the matching type, or
 * construction throws. Unbind may run only once, since the cleared target makes a second call
 * throw.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MultiRecruitAdapter$specialHolder_ViewBinding implements Unbinder {
  private MultiRecruitAdapter.specialHolder target;

  public MultiRecruitAdapter$specialHolder_ViewBinding(MultiRecruitAdapter.specialHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultiRecruitAdapter.specialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCreate = null;
    target.rlItem = null;
  }
}
