/*
 * Fills a MiddleAddressAdapter.MiddleHolder's text and vLine fields from views found by id in the
 * row view, and clears them again on unbind.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MiddleAddressAdapter$MiddleHolder_ViewBinding implements Unbinder {
  private MiddleAddressAdapter.MiddleHolder target;

  public MiddleAddressAdapter$MiddleHolder_ViewBinding(MiddleAddressAdapter.MiddleHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so ButterKnife throws if the layout lacks either id, naming the
    // field in the message.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    MiddleAddressAdapter.MiddleHolder target = this.target;
    // Unbind works once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.vLine = null;
  }
}
