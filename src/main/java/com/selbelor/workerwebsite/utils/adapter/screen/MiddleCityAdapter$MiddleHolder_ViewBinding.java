/*
 * Fills a MiddleCityAdapter.MiddleHolder's text and vLine fields from views looked up by id in the
 * row, and clears both on unbind.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MiddleCityAdapter$MiddleHolder_ViewBinding implements Unbinder {
  private MiddleCityAdapter.MiddleHolder target;

  public MiddleCityAdapter$MiddleHolder_ViewBinding(MiddleCityAdapter.MiddleHolder target,
      View source) {
    this.target = target;

    // Required lookups: ButterKnife throws when either id is absent from the layout, naming the
    // field.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    MiddleCityAdapter.MiddleHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.vLine = null;
  }
}
