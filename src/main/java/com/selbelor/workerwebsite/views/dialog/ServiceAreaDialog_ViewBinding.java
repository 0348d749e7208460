/*
 * Connects ServiceAreaDialog's annotated view fields to views in its layout and sends clicks on
 * the left, right and location views to onViewClicked. The constructor looks up each id in the
 * given root view. As ButterKnife's Utils does, it throws when a required view is missing or has
 * the wrong type. unbind undoes this once by clearing the fields and detaching the click
 * listeners.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class ServiceAreaDialog_ViewBinding implements Unbinder {
  private ServiceAreaDialog target;

  private View tvLeftView;
  private View tvRightView;
  private View tvLocationView;

  /**
   * Uses the dialog window's decor view as the root, so the content view must already be set.
   * onCreate calls ButterKnife.bind only after setContentView.
   */
  public ServiceAreaDialog_ViewBinding(ServiceAreaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAreaDialog_ViewBinding(final ServiceAreaDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is also kept in a field so that unbind can remove its listener later.
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on confirm
    // reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.showNow = Utils.findRequiredViewAsType(source, R.id.show_now, "field 'showNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
  }

  /**
   * target is nulled first, so a second unbind call fails with IllegalStateException instead of
   * clearing again. Nulling the dialog's fields and detaching the listeners drops the references
   * between the dialog and its views.
   */
  @Override
  public void unbind() {
    ServiceAreaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.showNow = null;
    target.tvLocation = null;
    target.rlAddress = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.tvSelectAddress = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
