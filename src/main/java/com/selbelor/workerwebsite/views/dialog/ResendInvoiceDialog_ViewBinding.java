/*
 * Attaches ResendInvoiceDialog's four bound fields and routes taps on its no and yes buttons to
 * onViewClicked(View) through debouncing listeners. unbind clears the fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class ResendInvoiceDialog_ViewBinding implements Unbinder {
  private ResendInvoiceDialog target;

  private View noClicked;

  private View yesClicked;

  public ResendInvoiceDialog_ViewBinding(ResendInvoiceDialog target) {
    // Looks views up from the window's decor view, so the dialog's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResendInvoiceDialog_ViewBinding(final ResendInvoiceDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    noClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is only stored in its field; it gets no click listener.
    target.vVertical = Utils.findRequiredView(source, R.id.v_vertical, "field 'vVertical'");
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
    yesClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    ResendInvoiceDialog target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.vVertical = null;
    target.yes = null;
    target.etEmail = null;

    // The listeners are removed after the dialog's fields are nulled, through the views kept in
    // this object.
    noClicked.setOnClickListener(null);
    noClicked = null;
    yesClicked.setOnClickListener(null);
    yesClicked = null;
  }
}
