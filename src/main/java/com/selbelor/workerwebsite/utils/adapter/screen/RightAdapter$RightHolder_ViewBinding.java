/*
 * Fills a RightAdapter.RightHolder's text field from the R.id.text view in the row and clears it
 * on unbind.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class RightAdapter$RightHolder_ViewBinding implements Unbinder {
  private RightAdapter.RightHolder target;

  public RightAdapter$RightHolder_ViewBinding(RightAdapter.RightHolder target, View source) {
    this.target = target;

    // Required lookup: ButterKnife throws if the layout has no such id.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    RightAdapter.RightHolder target = this.target;
    // Unbind can run once; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
