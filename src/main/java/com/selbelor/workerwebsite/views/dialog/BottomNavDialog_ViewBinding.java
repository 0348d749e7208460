/*
 * Connects BottomNavDialog to its layout. It finds the five clickable entries and three separator
 * views in the given root, stores each in the dialog's matching field, and sends clicks on the
 * five entries to onViewClicked. The extra View fields keep the clickable views so unbind can
 * detach their listeners after the dialog's fields are nulled. unbind may run only once, and a
 * second call throws.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class BottomNavDialog_ViewBinding implements Unbinder {
  private BottomNavDialog target;

  private View tvNativeView;
  private View tvBaiduView;
  private View tvGaodeView;
  private View tvTencentView;
  private View tvCancelView;

  public BottomNavDialog_ViewBinding(BottomNavDialog dialog) {
    // Uses the window's decor view as the root, so the dialog's content view must be set before
    // binding.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public BottomNavDialog_ViewBinding(final BottomNavDialog target, View source) {
    this.target = target;

    View view;
    // Each entry follows the same steps: find it or fail with a message naming the field and
    // method, cast it to TextView, remember it for unbind, and attach a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_native, "field 'tvNative' and method 'onViewClicked'");
    target.tvNative = Utils.castView(view, R.id.tv_native, "field 'tvNative'", TextView.class);
    tvNativeView = view;
    // The debouncing listener drops rapid repeat clicks before calling the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu, "field 'tvBaidu' and method 'onViewClicked'");
    target.tvBaidu = Utils.castView(view, R.id.tv_baidu, "field 'tvBaidu'", TextView.class);
    tvBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaode, "field 'tvGaode' and method 'onViewClicked'");
    target.tvGaode = Utils.castView(view, R.id.tv_gaode, "field 'tvGaode'", TextView.class);
    tvGaodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tencent, "field 'tvTencent' and method 'onViewClicked'");
    target.tvTencent = Utils.castView(view, R.id.tv_tencent, "field 'tvTencent'", TextView.class);
    tvTencentView = view;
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
    // Separator views are only looked up, not cast or given listeners. There is no Tencent
    // separator, matching the dialog's fields.
    target.vNative = Utils.findRequiredView(source, R.id.v_native, "field 'vNative'");
    target.vBaidu = Utils.findRequiredView(source, R.id.v_baidu, "field 'vBaidu'");
    target.vGaode = Utils.findRequiredView(source, R.id.v_gaode, "field 'vGaode'");
  }

  @Override
  public void unbind() {
    BottomNavDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvNative = null;
    target.tvBaidu = null;
    target.tvGaode = null;
    target.tvTencent = null;
    target.tvCancel = null;
    target.vNative = null;
    target.vBaidu = null;
    target.vGaode = null;

    // Listeners come off each stored view before the reference is dropped, so the views no longer
    // call into the dialog.
    tvNativeView.setOnClickListener(null);
    tvNativeView = null;
    tvBaiduView.setOnClickListener(null);
    tvBaiduView = null;
    tvGaodeView.setOnClickListener(null);
    tvGaodeView = null;
    tvTencentView.setOnClickListener(null);
    tvTencentView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
