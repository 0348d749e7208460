/*
 * Connects a CustomLeftCityAdapter.Left2Holder to its row view. The constructor finds R.id.text as
 * a TextView and stores it in the holder's text field. unbind clears that field and this object's
 * holder reference.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CustomLeftCityAdapter$Left2Holder_ViewBinding implements Unbinder {
  private CustomLeftCityAdapter.Left2Holder target;

  @UiThread
  public CustomLeftCityAdapter$Left2Holder_ViewBinding(CustomLeftCityAdapter.Left2Holder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomLeftCityAdapter.Left2Holder target = this.target;
    // A second unbind finds the reference already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
