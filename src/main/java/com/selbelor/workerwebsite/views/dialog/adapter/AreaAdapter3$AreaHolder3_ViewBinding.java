/*
 * Fills an AreaAdapter3.AreaHolder3's title, check icon and row container from its row view, and
 * clears them on unbind. All three fields must be found for the holder to work.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class AreaAdapter3$AreaHolder3_ViewBinding implements Unbinder {
  private AreaAdapter3.AreaHolder3 target;

  @UiThread
  public AreaAdapter3$AreaHolder3_ViewBinding(AreaAdapter3.AreaHolder3 target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from item_type3 or the view has a different type, so
    // the constructor either fills all three fields or fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter3.AreaHolder3 target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSelect = null;
    target.rlItem = null;
  }
}
