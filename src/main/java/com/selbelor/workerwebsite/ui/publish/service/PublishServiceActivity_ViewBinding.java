/*
 * Connects PublishServiceActivity to its layout. Each field is found by id in the given root view
 * and cast to its declared type, and the four clickable views get listeners that forward to
 * onViewClicked. Those views are also kept here so unbind can detach their listeners. unbind
 * clears every field it set and may run only once.
 */
package com.selbelor.workerwebsite.ui.publish.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PublishServiceActivity_ViewBinding implements Unbinder {
  private PublishServiceActivity target;

  private View tvCategoryView;
  private View tvAreaView;
  private View tvPriceView;
  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public PublishServiceActivity_ViewBinding(PublishServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishServiceActivity_ViewBinding(final PublishServiceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given class, so a
    // layout mismatch fails at bind time.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // One local is reused for each of the four clickable views: the view is found, cast into the
    // target field, kept for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    // DebouncingOnClickListener drops a second click in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExtra = Utils.findRequiredViewAsType(source, R.id.et_extra, "field 'etExtra'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishServiceActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvCategory = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.etExtra = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
