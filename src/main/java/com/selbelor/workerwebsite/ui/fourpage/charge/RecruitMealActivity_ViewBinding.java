/*
 * Connects RecruitMealActivity's annotated fields to the views of its layout and routes clicks on
 * the pay button and the reminder text to onViewClicked. The constructor looks up each id in the
 * given root view and throws if a required view is missing or of the wrong type. unbind reverses
 * this: it nulls the fields, detaches both listeners and drops the target, so it may run only
 * once.
 */
package com.selbelor.workerwebsite.ui.fourpage.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class RecruitMealActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect a second call.
   */
  private RecruitMealActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View tvReminderView;
  private View payNowView;

  public RecruitMealActivity_ViewBinding(RecruitMealActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitMealActivity_ViewBinding(RecruitMealActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onViewClicked'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    tvReminderView = view;
    // A debouncing listener, which ignores a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payNow, "field 'payNow' and method 'onViewClicked'");
    target.payNow = Utils.castView(view, R.id.payNow, "field 'payNow'", TextView.class);
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecruitMealActivity target = this.target;
    // A second unbind throws here rather than failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvBalance = null;
    target.recyclerView = null;
    target.tvReminder = null;
    target.rbWechat = null;
    target.rbAli = null;
    target.tvPrice = null;
    target.payNow = null;
    target.llPay = null;

    // Detaching the listeners stops them from calling onViewClicked on a released activity.
    tvReminderView.setOnClickListener(null);
    tvReminderView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
