/*
 * Attaches the machine row holder's eight view fields, including a circular avatar image, to views
 * found in its inflated layout, and clears them on release. Each lookup by id goes through
 * Utils.findRequiredViewAsType, which throws with the quoted field name in its message when a view
 * is missing or has an unexpected type. The layout must therefore contain all eight ids.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MultiMachineAdapter$normalHolder_ViewBinding implements Unbinder {
  private MultiMachineAdapter.normalHolder target;

  public MultiMachineAdapter$normalHolder_ViewBinding(MultiMachineAdapter.normalHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method clear the views and
    // ensures any later call hits the already-cleared check.
    MultiMachineAdapter.normalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.image = null;
    target.title = null;
    target.intro = null;
    target.ivUser = null;
    target.tvUser = null;
    target.price = null;
    target.rlItem = null;
  }
}
