/*
 * Binds PerfectRecommendActivity's views to its fields and routes clicks on the work-type row, the
 * address row and the submit button to onViewClicked. The constructor looks up each view, failing
 * if one is missing. It keeps the three clickable views so unbind can detach their listeners.
 * unbind clears every field and listener and may run only once.
 */
package com.selbelor.workerwebsite.ui.common.perfect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PerfectRecommendActivity_ViewBinding implements Unbinder {
  private PerfectRecommendActivity target;

  /**
   * The three clickable views are held so unbind can remove their listeners.
   */
  private View view7f09027a;

  private View view7f090278;

  private View view7f0903f5;

  public PerfectRecommendActivity_ViewBinding(PerfectRecommendActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectRecommendActivity_ViewBinding(final PerfectRecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_type, "field 'llWorkType' and method 'onViewClicked'");
    target.llWorkType = Utils.castView(view, R.id.ll_work_type, "field 'llWorkType'", LinearLayout.class);
    view7f09027a = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first is
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'llWorkAddress' and method 'onViewClicked'");
    target.llWorkAddress = Utils.castView(view, R.id.ll_work_address, "field 'llWorkAddress'", LinearLayout.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectRecommendActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvType = null;
    target.llWorkType = null;
    target.tvAddress = null;
    target.llWorkAddress = null;
    target.submit = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
  }
}
