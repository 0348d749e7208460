/*
 * Fills a SingleAdapter.SingleHolder's text field from the R.id.text view and clears it on unbind.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class SingleAdapter$SingleHolder_ViewBinding implements Unbinder {
  private SingleAdapter.SingleHolder target;

  public SingleAdapter$SingleHolder_ViewBinding(SingleAdapter.SingleHolder target, View source) {
    this.target = target;

    // Required lookup: ButterKnife throws when the layout lacks R.id.text.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleAdapter.SingleHolder target = this.target;
    // Unbind is one-shot; a repeat throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
