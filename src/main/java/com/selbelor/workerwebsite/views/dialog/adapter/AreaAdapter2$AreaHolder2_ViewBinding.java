/*
 * Fills an AreaAdapter2.AreaHolder2's title and item views from its row view, and later clears
 * them. The constructor does the lookup and unbind undoes it, so the pair brackets the holder's
 * use.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class AreaAdapter2$AreaHolder2_ViewBinding implements Unbinder {
  private AreaAdapter2.AreaHolder2 target;

  @UiThread
  public AreaAdapter2$AreaHolder2_ViewBinding(AreaAdapter2.AreaHolder2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view is not of the given
    // type, so item_type2 must contain both.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter2.AreaHolder2 target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of touching
    // a detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llItem = null;
  }
}
