/*
 * Connects a MiddleAdapter.MiddleHolder to its row view. The constructor finds R.id.text as a
 * TextView and R.id.v_line as a plain View, stores both in the holder, and fails if either is
 * missing. unbind clears both fields and this object's reference, and a repeated unbind throws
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

public class MiddleAdapter$MiddleHolder_ViewBinding implements Unbinder {
  private MiddleAdapter.MiddleHolder target;

  @UiThread
  public MiddleAdapter$MiddleHolder_ViewBinding(MiddleAdapter.MiddleHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleAdapter.MiddleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.vLine = null;
  }
}
