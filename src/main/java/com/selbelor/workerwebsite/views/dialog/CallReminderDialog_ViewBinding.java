/*
 * Binds CallReminderDialog's cancel and call text views and a coin count text view from its layout
 * into the dialog's fields, sending both clicks to onViewClicked. unbind is allowed once; it
 * clears the fields and detaches the two listeners.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CallReminderDialog_ViewBinding implements Unbinder {
  private CallReminderDialog target;

  private View tvCancelView;
  private View tvCallView;

  /**
   * Searches the dialog window's decor view, which must already hold the content view.
   */
  public CallReminderDialog_ViewBinding(CallReminderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallReminderDialog_ViewBinding(final CallReminderDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws, naming this field and method; clicks pass through ButterKnife's
    // debouncing listener before reaching the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // coinNum has no click handler, so it is only found and cast.
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CallReminderDialog target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvCall = null;
    target.coinNum = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
