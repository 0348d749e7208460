/*
 * Connects AnalyseFragment's annotated fields to views in the inflated layout and wires the total
 * row's click to onViewClicked; unbind undoes both. The constructor looks up each view by id and
 * fails if the view is absent or of the wrong type. unbind may run only once.
 */
package com.selbelor.workerwebsite.ui.fourpage.data.analyse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.selbelor.workerwebsite.R;

public class AnalyseFragment_ViewBinding implements Unbinder {
  private AnalyseFragment target;

  /**
   * Keeps the total row view so unbind can remove the click listener set on it.
   */
  private View view7f090272;

  public AnalyseFragment_ViewBinding(final AnalyseFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvVisits = Utils.findRequiredViewAsType(source, R.id.tv_visits, "field 'tvVisits'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbHalf = Utils.findRequiredViewAsType(source, R.id.rb_half, "field 'rbHalf'", RadioButton.class);
    // The total row is both bound to a field and given a click handler, so it is looked up once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal' and method 'onViewClicked'");
    target.llTotal = Utils.castView(view, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    view7f090272 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has accepted,
    // which guards against opening the visitor screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.barChartT = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChartT'", BarChart.class);
  }

  @Override
  public void unbind() {
    AnalyseFragment target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvVisits = null;
    target.tvShare = null;
    target.rbToday = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbHalf = null;
    target.llTotal = null;
    target.barChartT = null;

    // The listener is removed from the stored view as well, because it holds a reference to the
    // fragment.
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
