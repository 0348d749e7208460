/*
 * Wires a SecondFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and gives eight of them a click listener that forwards
 * to the fragment's single onViewClicked handler. Those eight views are also kept in this object's
 * own fields, so unbind can detach their listeners after it has cleared the fragment's fields. The
 * binding is one-shot: build it once per view hierarchy and call unbind once when that hierarchy
 * goes away.
 */
package com.selbelor.workerwebsite.ui.secondpage;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SecondFragment target;

  /**
   * References to the eight clickable views, kept apart from the fragment's fields because unbind
   * nulls those fields before it removes the listeners.
   */
  private View llCityView;
  private View llTypeView;
  private View llPrepareView;
  private View ivShutView;
  private View tvAdView;
  private View ivSearchView;
  private View ivMessageView;
  private View llNoDataView;

  /**
   * Each lookup fails with an exception if the id is absent from source or the view has the wrong
   * class, and the quoted description names the field in the error. A layout change that drops or
   * retypes a view therefore fails here at bind time, not later.
   */
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    View view;
    // Clickable views are found untyped first and then cast separately, so the same View object
    // goes into the typed field and into llCityView for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    // DebouncingOnClickListener drops further clicks until the next frame after one is accepted,
    // so a rapid double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell the eight sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_prepare, "field 'llPrepare' and method 'onViewClicked'");
    target.llPrepare = Utils.castView(view, R.id.ll_prepare, "field 'llPrepare'", LinearLayout.class);
    llPrepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
    ivShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad, "field 'tvAd' and method 'onViewClicked'");
    target.tvAd = Utils.castView(view, R.id.tv_ad, "field 'tvAd'", TextView.class);
    tvAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches each click listener this binding set. A second
   * call throws IllegalStateException because the first call nulls target.
   */
  @Override
  public void unbind() {
    SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so a later call is rejected even if a following step throws.
    this.target = null;

    target.rlTitle = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvType = null;
    target.llType = null;
    target.tvScreen = null;
    target.llPrepare = null;
    target.llScreen = null;
    target.ivShut = null;
    target.tvAd = null;
    target.llAd = null;
    target.recyclerView = null;
    target.ivSearch = null;
    target.ivMessage = null;
    target.tvUnread = null;
    target.refresh = null;
    target.title = null;
    target.llNoData = null;

    // A null listener replaces the anonymous one, which captures the fragment through target, so
    // the released views no longer reach the fragment.
    llCityView.setOnClickListener(null);
    llCityView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llPrepareView.setOnClickListener(null);
    llPrepareView = null;
    ivShutView.setOnClickListener(null);
    ivShutView = null;
    tvAdView.setOnClickListener(null);
    tvAdView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
