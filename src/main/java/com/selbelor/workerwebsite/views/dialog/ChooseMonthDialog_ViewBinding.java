/*
 * Links ChooseMonthDialog's left and right buttons, title and five wheel views to its fields, and
 * routes clicks on both buttons to onViewClicked. Each lookup throws when its view is missing or
 * of the wrong type, so the layout must contain all five wheels even though the dialog hides three
 * of them. unbind nulls the fields and removes both listeners, and a second call throws.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.LoopView;

public class ChooseMonthDialog_ViewBinding implements Unbinder {
  private ChooseMonthDialog target;

  /**
   * Kept so unbind can detach the click listeners; views without listeners are not stored here.
   */
  private View tvLeftView;
  private View tvRightView;

  /**
   * The decor view is the search root, so the dialog's content must be set before this runs.
   */
  public ChooseMonthDialog_ViewBinding(ChooseMonthDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMonthDialog_ViewBinding(final ChooseMonthDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Debouncing ignores a repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each wheel is bound as LoopView, so a different view type under these ids makes the cast
    // throw.
    target.loop1 = Utils.findRequiredViewAsType(source, R.id.loop1, "field 'loop1'", LoopView.class);
    target.loop2 = Utils.findRequiredViewAsType(source, R.id.loop2, "field 'loop2'", LoopView.class);
    target.loop3 = Utils.findRequiredViewAsType(source, R.id.loop3, "field 'loop3'", LoopView.class);
    target.loop4 = Utils.findRequiredViewAsType(source, R.id.loop4, "field 'loop4'", LoopView.class);
    target.loop5 = Utils.findRequiredViewAsType(source, R.id.loop5, "field 'loop5'", LoopView.class);
  }

  @Override
  public void unbind() {
    ChooseMonthDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.loop1 = null;
    target.loop2 = null;
    target.loop3 = null;
    target.loop4 = null;
    target.loop5 = null;

    // Removing the listeners stops the buttons from calling into the dialog after its fields are
    // cleared.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
