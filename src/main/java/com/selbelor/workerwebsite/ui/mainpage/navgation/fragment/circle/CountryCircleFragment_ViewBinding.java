/*
 * Binds the views of a CountryCircleFragment from its inflated layout using ButterKnife helpers,
 * and clears them again later. The constructor looks up each required view by resource id and
 * assigns it to the fragment's fields. Four clickable rows (city, type, no-data and category) are
 * also kept in this class and given a debounced listener that forwards every click to the
 * fragment's onViewClicked. unbind is meant to run once after construction: it nulls the
 * fragment's fields and detaches those four listeners through the kept references.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CountryCircleFragment_ViewBinding implements Unbinder{
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CountryCircleFragment target;

  /**
   * Kept only so that unbind can remove the listener set on the city row; the three fields below
   * serve the same purpose for their rows.
   */
  private View llCityView;
  private View llTypeView;
  private View llNoDataView;
  private View llCategoryView;

  /**
   * Each findRequired lookup throws an exception naming the quoted field if the id is missing from
   * source, so the layout must contain every id used here; castView also checks that the view has
   * the expected class.
   */
  public CountryCircleFragment_ViewBinding(final CountryCircleFragment target, View source) {
    this.target = target;

    // Reused for each clickable row, holding the raw view through lookup, cast, storing and
    // listener setup.
    View view;
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityView = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // dispatched, so a fast double tap reaches onViewClicked once. All four rows share that
        // method, so the fragment must tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        llTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get no click listener, so unbind only has to null them.
        target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
        target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        llNoDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
        target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        llCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Brand and organization rows are bound without listeners here, so clicks on them never
        // reach onViewClicked.
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.llOrganization = Utils.findRequiredViewAsType(source, R.id.ll_organization, "field 'llOrganization'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be nulled
    // below.
    CountryCircleFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.llCity = null;
    target.tvType = null;
    target.llType = null;
    target.llScreen = null;
    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.tvOrganization = null;
    target.llOrganization = null;

      // Clearing each listener releases the anonymous listener, which holds a reference to the
      // fragment, from the row view.
      llCityView.setOnClickListener(null);
      llCityView = null;
      llTypeView.setOnClickListener(null);
      llTypeView = null;
      llNoDataView.setOnClickListener(null);
      llNoDataView = null;
      llCategoryView.setOnClickListener(null);
      llCategoryView = null;
  }
}
