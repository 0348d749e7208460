/*
 * Connects PublishSuccessActivity's view fields to the views found under a root view and routes
 * clicks on four of them to onViewClicked, and unbind reverses both steps. The one-argument
 * constructor uses the Activity's window decor view as that root. Each clickable view is also kept
 * in its own field so that unbind can detach its listener. unbind may be called only once.
 */
package com.selbelor.workerwebsite.ui.publish.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishSuccessActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind, which sets it to null and uses that null to detect a second
   * call.
   */
  private PublishSuccessActivity target;

  /**
   * This view and the three below are kept only so unbind can clear their click listeners.
   */
  private View view7f090452;

  private View view7f090561;

  private View view7f090479;

  private View view7f090472;

  public PublishSuccessActivity_ViewBinding(PublishSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishSuccessActivity_ViewBinding(final PublishSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing under source or the view has another type, so the layout
    // must contain every one of these ids with the declared view types.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    // For a clickable view the lookup is done once, the result is cast into the field, stored for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_another, "field 'tvAnother' and method 'onViewClicked'");
    target.tvAnother = Utils.castView(view, R.id.tv_another, "field 'tvAnother'", TextView.class);
    view7f090452 = view;
    // The debouncing listener drops clicks that come in before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'tvCheckMore' and method 'onViewClicked'");
    target.tvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The certification prompt is clickable even while initView hides it, because the listener is
    // attached regardless of visibility.
    view = Utils.findRequiredView(source, R.id.tv_certi, "field 'tvCerti' and method 'onViewClicked'");
    target.tvCerti = Utils.castView(view, R.id.tv_certi, "field 'tvCerti'", TextView.class);
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PublishSuccessActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the Activity from holding views after unbind.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvShow = null;
    target.tvAnother = null;
    target.tvShare = null;
    target.tvCheckMore = null;
    target.rvRecommend = null;
    target.tvRecommend = null;
    target.refresh = null;
    target.tvCerti = null;

    // The listeners are removed because each anonymous listener refers back to the Activity.
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
  }
}
