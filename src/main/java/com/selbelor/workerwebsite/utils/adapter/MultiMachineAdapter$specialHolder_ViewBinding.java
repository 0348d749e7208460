/*
 * Attaches the publish-prompt holder's title, description, create button and container fields to
 * views of its inflated layout, and clears them on unbind. A missing id or a view of another type
 * makes Utils.findRequiredViewAsType throw, naming the field.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MultiMachineAdapter$specialHolder_ViewBinding implements Unbinder {
  private MultiMachineAdapter.specialHolder target;

  public MultiMachineAdapter$specialHolder_ViewBinding(MultiMachineAdapter.specialHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Once target is null, a repeated unbind throws IllegalStateException instead of touching
    // released fields.
    MultiMachineAdapter.specialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCreate = null;
    target.rlItem = null;
  }
}
