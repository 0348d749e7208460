/*
 * Links a CenterHolder's text field to the TextView with id text and its vLine field to the view
 * with id v_line, and clears both on unbind.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CenterGravityAdapter$CenterHolder_ViewBinding implements Unbinder {
  private CenterGravityAdapter.CenterHolder target;

  public CenterGravityAdapter$CenterHolder_ViewBinding(CenterGravityAdapter.CenterHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // vLine is a plain View, so findRequiredView is used with no type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    CenterGravityAdapter.CenterHolder target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.vLine = null;
  }
}
