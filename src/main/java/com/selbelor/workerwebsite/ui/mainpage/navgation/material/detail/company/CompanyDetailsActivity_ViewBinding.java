/*
 * Looks up every view of CompanyDetailsActivity by id, stores each one in the matching activity
 * field, and attaches click listeners to seven views that call the activity's handlers. The
 * constructor must run after the layout is set, because each lookup is required and fails when an
 * id is missing or the view has another type. unbind undoes this once: it nulls every activity
 * field and detaches the seven listeners. A second call to unbind throws.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the company detail layout into CompanyDetailsActivity. Six views route to
 * onViewClicked(View); the bottom call button routes to onViewClicked().
 */
public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which uses it to detect a repeated call.
   */
  private CompanyDetailsActivity target;

  /**
   * Each of the seven *View fields keeps its clickable view so that unbind can remove the listener
   * after the activity fields are cleared.
   */
  private View ivShareView;

  private View ivCollectView;

  private View tvCheckMoreshopView;

  private View tvAllCaseView;

  private View tvCheckMoreCaseView;

  private View tvBottomCallView;

  private View tvReminderView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in layout order. A failure partway leaves the earlier fields set and the
   * later ones null.
   */
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its field, remembered for
    // unbind and then given a listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap normally
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onViewClicked(View) can tell its six sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The banner field is bound to the id vp_pictures, so the field name and the id differ here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.vp_pictures, "field 'banner'", BannerViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    target.ivCerti = Utils.findRequiredViewAsType(source, R.id.iv_certi, "field 'ivCerti'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvLocationShop = Utils.findRequiredViewAsType(source, R.id.tv_location_shop, "field 'tvLocationShop'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_moreshop, "field 'tvCheckMoreshop' and method 'onViewClicked'");
    target.tvCheckMoreshop = Utils.castView(view, R.id.tv_check_moreshop, "field 'tvCheckMoreshop'", TextView.class);
    tvCheckMoreshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view is only found and stored here. Any lifecycle calls it needs are left to the
    // activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.llCase = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'llCase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_case, "field 'tvAllCase' and method 'onViewClicked'");
    target.tvAllCase = Utils.castView(view, R.id.tv_all_case, "field 'tvAllCase'", TextView.class);
    tvAllCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rvCase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_more_case, "field 'tvCheckMoreCase' and method 'onViewClicked'");
    target.tvCheckMoreCase = Utils.castView(view, R.id.tv_check_more_case, "field 'tvCheckMoreCase'", TextView.class);
    tvCheckMoreCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_call, "field 'tvBottomCall' and method 'onViewClicked'");
    target.tvBottomCall = Utils.castView(view, R.id.tv_bottom_call, "field 'tvBottomCall'", TextView.class);
    tvBottomCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The bottom call button is the only view that calls the no-argument onViewClicked, so its
        // handling never depends on a view id.
        target.onViewClicked();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onViewClicked'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    tvReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // Guards against a second unbind. target is cleared before anything else, so the guard holds
    // even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views once unbound.
    target.ivBack = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.rlTitle = null;
    target.banner = null;
    target.tvIndicator = null;
    target.ivBusiness = null;
    target.ivCerti = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.llCall = null;
    target.tvPhoneNum = null;
    target.tvServiceArea = null;
    target.tvServiceContent = null;
    target.tvLocationShop = null;
    target.tvLocation = null;
    target.tvCheckMoreshop = null;
    target.mapView = null;
    target.llCase = null;
    target.tvAllCase = null;
    target.rvCase = null;
    target.tvCheckMoreCase = null;
    target.rvLike = null;
    target.tvBottomCall = null;
    target.refresh = null;
    target.ivHead = null;
    target.tvReminder = null;

    // Each listener is removed before its reference is dropped. Each listener captures the
    // activity as target, so a view that outlives the activity would otherwise keep it reachable.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvCheckMoreshopView.setOnClickListener(null);
    tvCheckMoreshopView = null;
    tvAllCaseView.setOnClickListener(null);
    tvAllCaseView = null;
    tvCheckMoreCaseView.setOnClickListener(null);
    tvCheckMoreCaseView = null;
    tvBottomCallView.setOnClickListener(null);
    tvBottomCallView = null;
    tvReminderView.setOnClickListener(null);
    tvReminderView = null;
  }
}
