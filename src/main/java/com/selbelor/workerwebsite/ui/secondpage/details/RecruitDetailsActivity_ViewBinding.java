/*
 * Wires the recruit details screen's layout to its activity. Each constructor looks up every
 * required view under a root view and stores it in a field of the activity. Eleven of those views
 * also get a debouncing click listener that forwards to the activity's single onViewClicked(View)
 * handler. Those eleven are kept in this object's own fields so that unbind can later detach their
 * listeners. unbind may run only once; it nulls the activity's view fields and the listener
 * references, so the released views and the activity no longer point at each other.
 */
package com.selbelor.workerwebsite.ui.secondpage.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecruitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private RecruitDetailsActivity target;

  /**
   * These fields hold the views that received a click listener, so that unbind can clear the same
   * listeners; this one and the ten fields below cover all eleven.
   */
  private View ivCollectClickView;

  private View ivShareClickView;

  private View ivShutClickView;

  private View tvAdClickView;

  private View tvCallClickView;

  private View tvReminderClickView;

  private View tvCheckMoreClickView;

  private View tvBottomCallClickView;

  private View ivCollectBottomClickView;

  private View ivShareBottomClickView;

  private View tvReportClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below fail.
   */
  public RecruitDetailsActivity_ViewBinding(RecruitDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Utils throws an IllegalStateException naming the field in the quoted
   * description if the id is missing from source, and castView or findRequiredViewAsType throws if
   * the view has a different class. Binding therefore stops at the first layout mismatch and
   * leaves later fields unset.
   */
  public RecruitDetailsActivity_ViewBinding(final RecruitDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, cast for the field, remembered
    // for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectClickView = view;
    // The listener captures target, so unbind must remove it before the activity can be released.
    // Debouncing drops clicks that arrive in quick succession, which keeps a double tap from
    // running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eleven listeners call the same method with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no reference to them is
    // kept here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
    ivShutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad, "field 'tvAd' and method 'onViewClicked'");
    target.tvAd = Utils.castView(view, R.id.tv_ad, "field 'tvAd'", TextView.class);
    tvAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onViewClicked'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    tvReminderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'tvCheckMore' and method 'onViewClicked'");
    target.tvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    tvCheckMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These two are bound as plain View, so no class check is made for them.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    view = Utils.findRequiredView(source, R.id.tv_bottom_call, "field 'tvBottomCall' and method 'onViewClicked'");
    target.tvBottomCall = Utils.castView(view, R.id.tv_bottom_call, "field 'tvBottomCall'", TextView.class);
    tvBottomCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect_bottom, "field 'ivCollectBottom' and method 'onViewClicked'");
    target.ivCollectBottom = Utils.castView(view, R.id.iv_collect_bottom, "field 'ivCollectBottom'", ImageView.class);
    ivCollectBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_bottom, "field 'ivShareBottom' and method 'onViewClicked'");
    target.ivShareBottom = Utils.castView(view, R.id.iv_share_bottom, "field 'ivShareBottom'", ImageView.class);
    ivShareBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 29 view fields keeps the activity from holding the old view tree after unbind.
    target.ivCollect = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.ivShut = null;
    target.tvAd = null;
    target.llAd = null;
    target.tvTitle = null;
    target.tvBrowse = null;
    target.tvTime = null;
    target.ivHead = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvCall = null;
    target.tvRequest = null;
    target.tvAddress = null;
    target.tvReminder = null;
    target.tvCheckMore = null;
    target.recyclerView = null;
    target.vLine = null;
    target.vLine1 = null;
    target.tvBottomCall = null;
    target.llCall = null;
    target.mapView = null;
    target.scrollView = null;
    target.refresh = null;
    target.tvPublic = null;
    target.ivCollectBottom = null;
    target.ivShareBottom = null;
    target.tvReport = null;

    // Each of the eleven click views gets setOnClickListener(null) before its reference is
    // dropped, so none still holds the anonymous listener and, through it, the activity.
    ivCollectClickView.setOnClickListener(null);
    ivCollectClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivShutClickView.setOnClickListener(null);
    ivShutClickView = null;
    tvAdClickView.setOnClickListener(null);
    tvAdClickView = null;
    tvCallClickView.setOnClickListener(null);
    tvCallClickView = null;
    tvReminderClickView.setOnClickListener(null);
    tvReminderClickView = null;
    tvCheckMoreClickView.setOnClickListener(null);
    tvCheckMoreClickView = null;
    tvBottomCallClickView.setOnClickListener(null);
    tvBottomCallClickView = null;
    ivCollectBottomClickView.setOnClickListener(null);
    ivCollectBottomClickView = null;
    ivShareBottomClickView.setOnClickListener(null);
    ivShareBottomClickView = null;
    tvReportClickView.setOnClickListener(null);
    tvReportClickView = null;
  }
}
