/*
 * Wires the views of EngineerDesignActivity's layout into the activity's fields, sends taps on
 * four of them to its onViewClicked, and undoes all of it on unbind. The constructor looks up each
 * view by id in the given root, which is the window's decor view by default. It casts each view to
 * the field's type and assigns it. The four clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind may be called only once, and after it the activity's
 * bound view fields are null.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.design;

import android.view.View;
import android.widget.EditText;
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

public class EngineerDesignActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private EngineerDesignActivity target;

  /**
   * Raw references to the clickable containers, kept only so unbind can clear their click
   * listeners.
   */
  private View llCityView;
  private View llTypeView;
  private View llPrepareView;
  private View llNoDataView;

  public EngineerDesignActivity_ViewBinding(EngineerDesignActivity target) {
    // Uses the activity's whole window as the search root, so any view in the content layout can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public EngineerDesignActivity_ViewBinding(final EngineerDesignActivity target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the layout has no view with
    // that id or the view has another type, so a layout change shows up at bind time rather than
    // as a later null.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    // All four containers share one handler, and the activity tells them apart by the clicked
    // view's id. The debouncing listener drops a tap that arrives before the previous click has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_prepare, "field 'llPrepare' and method 'onViewClicked'");
    target.llPrepare = Utils.castView(view, R.id.ll_prepare, "field 'llPrepare'", LinearLayout.class);
    llPrepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    EngineerDesignActivity target = this.target;
    // Guards against a second unbind, because the target field doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvType = null;
    target.llType = null;
    target.tvScreen = null;
    target.llPrepare = null;
    target.llScreen = null;
    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;
    target.etSearch = null;

    // Clearing the listeners drops the anonymous listeners that hold the activity, so these views
    // no longer keep it reachable.
    llCityView.setOnClickListener(null);
    llCityView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llPrepareView.setOnClickListener(null);
    llPrepareView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
