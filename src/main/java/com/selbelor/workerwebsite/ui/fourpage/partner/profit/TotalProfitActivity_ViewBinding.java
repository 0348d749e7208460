/*
 * Connects TotalProfitActivity's view fields to widgets by id and routes clicks on the month
 * selector to onViewClicked. The constructor fills each field and keeps the clickable view so
 * unbind() can detach its listener. unbind() then clears fields, listener and references, and it
 * throws if called twice.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class TotalProfitActivity_ViewBinding implements Unbinder {
  private TotalProfitActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on the selector; it is the same view
   * as llSelect.
   */
  private View view7f090266;

  public TotalProfitActivity_ViewBinding(TotalProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalProfitActivity_ViewBinding(TotalProfitActivity target, View source) {
    this.target = target;

    View view;
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // Plain findRequiredView is used here because the view is needed both as a field, after
    // castView, and as the click target.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view7f090266 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two month
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvTotalProfit = null;
    target.tvSelect = null;
    target.llSelect = null;
    target.recyclerView = null;
    target.llNoData = null;
    target.tvMonth = null;

    // The listener captures the constructor's target directly, so without this line the selector
    // would still call the activity after unbind.
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
  }
}
