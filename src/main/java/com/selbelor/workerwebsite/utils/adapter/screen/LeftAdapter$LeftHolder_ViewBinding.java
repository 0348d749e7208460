/*
 * Connects a LeftAdapter.LeftHolder to its row view. The constructor finds R.id.text as a TextView
 * and R.id.v_verLine as a plain View, stores both in the holder, and fails if either view is
 * missing. unbind nulls both holder fields and this object's reference, so a repeated call throws
 * IllegalStateException.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class LeftAdapter$LeftHolder_ViewBinding implements Unbinder {
  private LeftAdapter.LeftHolder target;

  @UiThread
  public LeftAdapter$LeftHolder_ViewBinding(LeftAdapter.LeftHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.vVerLine = Utils.findRequiredView(source, R.id.v_verLine, "field 'vVerLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftAdapter.LeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.vVerLine = null;
  }
}
