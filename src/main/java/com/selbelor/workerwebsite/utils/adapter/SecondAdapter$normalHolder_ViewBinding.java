/*
 * Fills every view field of a second-hand trade row holder from its inflated layout in the
 * constructor, and in unbind nulls the same ten fields so the holder stops referencing those
 * views. Construction happens once per holder before any field is read, and unbind may run only
 * once.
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

public class SecondAdapter$normalHolder_ViewBinding implements Unbinder {
  private SecondAdapter.normalHolder target;

  public SecondAdapter$normalHolder_ViewBinding(SecondAdapter.normalHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has a different class, so the layout and the holder fields must stay in step.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondAdapter.normalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference before the fields means a repeated unbind hits the null
    // check above.
    this.target = null;

    target.ivSelect = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivPicture = null;
    target.tvName = null;
    target.llName = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvState = null;
    target.rlItem = null;
  }
}
