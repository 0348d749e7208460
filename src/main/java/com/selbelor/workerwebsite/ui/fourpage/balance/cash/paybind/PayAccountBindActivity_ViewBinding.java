/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the WeChat
 * and Alipay rows to onViewClicked. The one-argument constructor looks the views up in the
 * window's decor view. Each lookup throws if a required view is missing or has the wrong type.
 * unbind clears every bound field and both click listeners.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PayAccountBindActivity_ViewBinding implements Unbinder {
  private PayAccountBindActivity target;

  /**
   * Row views are kept so that unbind can detach their listeners.
   */
  private View tvWechatView;
  private View tvAliView;

  public PayAccountBindActivity_ViewBinding(PayAccountBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayAccountBindActivity_ViewBinding(final PayAccountBindActivity target, View source) {
    this.target = target;

    View view;
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    tvWechatView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens only one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tvAli' and method 'onViewClicked'");
    target.tvAli = Utils.castView(view, R.id.tv_ali, "field 'tvAli'", TextView.class);
    tvAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayAccountBindActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvWechat = null;
    target.tvAli = null;

    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvAliView.setOnClickListener(null);
    tvAliView = null;
  }
}
