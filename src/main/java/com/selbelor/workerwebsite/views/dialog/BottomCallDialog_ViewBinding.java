/*
 * Connects BottomCallDialog to its two views. It finds tv_call and tv_cancel in the given root,
 * stores them in the dialog's fields and routes clicks on both to onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class BottomCallDialog_ViewBinding implements Unbinder {
  private BottomCallDialog target;

  private View tvCallView;
  private View tvCancelView;

  public BottomCallDialog_ViewBinding(BottomCallDialog dialog) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public BottomCallDialog_ViewBinding(final BottomCallDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the root. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BottomCallDialog target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCall = null;
    target.tvCancel = null;

    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
