/*
 * Binds twelve views of MyBalanceActivity to its annotated fields and wires four of them,
 * tv_balance, tv_get_money, tv_cash_now and tv_check_more, to the activity's single onViewClicked
 * method. Each clickable view is also kept in a private field of this class, so unbind can detach
 * its listener after the activity fields have been cleared. A lookup throws if a required id is
 * absent or has the wrong type. unbind may run only once.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  /**
   * These four fields keep the clickable views here, because unbind nulls the activity's own
   * fields before it removes the listeners.
   */
  private View tvBalanceView;

  private View tvGetMoneyView;

  private View tvCashNowView;

  private View tvCheckMoreView;

  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    View view;
    // A single lookup serves both the field and the listener. The message names the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    tvBalanceView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so one quick double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    // The other four views that are not clickable are bound by a plain typed lookup.
    target.showBalance = Utils.findRequiredViewAsType(source, R.id.show_balance, "field 'showBalance'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.showCash = Utils.findRequiredViewAsType(source, R.id.show_cash, "field 'showCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney' and method 'onViewClicked'");
    target.tvGetMoney = Utils.castView(view, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    tvGetMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_now, "field 'tvCashNow' and method 'onViewClicked'");
    target.tvCashNow = Utils.castView(view, R.id.tv_cash_now, "field 'tvCashNow'", TextView.class);
    tvCashNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'tvCheckMore' and method 'onViewClicked'");
    target.tvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    tvCheckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerView is bound without a listener; the activity sets its adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // target is nulled after the first call, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields are cleared, so no code may touch these views after unbind.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvBalance = null;
    target.showBalance = null;
    target.tvCash = null;
    target.showCash = null;
    target.tvGetMoney = null;
    target.tvCashNow = null;
    target.tvCheckMore = null;
    target.recyclerView = null;

    // Removing each listener drops the view's reference to the captured activity, through the
    // anonymous listener, before the local reference is cleared.
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    tvGetMoneyView.setOnClickListener(null);
    tvGetMoneyView = null;
    tvCashNowView.setOnClickListener(null);
    tvCashNowView = null;
    tvCheckMoreView.setOnClickListener(null);
    tvCheckMoreView = null;
  }
}
