/*
 * Connects MachineDetailsActivity's annotated fields to the views in its layout and routes clicks
 * on six views to onViewClicked. Each lookup searches under the source view, which is the window's
 * decor view by default, and fails at once when a required view is missing or has another type.
 * The clickable views are also kept in their own fields, so unbind can null every view field and
 * then remove those listeners. The binding can be cleared only once.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MachineDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null in unbind, and that null is how a second unbind is
   * detected.
   */
  private MachineDetailsActivity target;

  /**
   * Views that receive click listeners below, kept only so unbind can detach those listeners.
   */
  private View collectClickView;

  private View shareClickView;

  private View reminderClickView;

  private View checkMoreClickView;

  private View bottomCallClickView;

  private View addressClickView;

  /**
   * Binds against the whole window, so the activity's content view must already be set when this
   * runs.
   */
  public MachineDetailsActivity_ViewBinding(MachineDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineDetailsActivity_ViewBinding(final MachineDetailsActivity target, View source) {
    this.target = target;

    // ButterKnife throws an IllegalStateException naming the field when the id is absent, so a
    // layout that loses an id fails at bind time rather than on first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.vp_pictures, "field 'banner'", BannerViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Clickable views are found untyped, cast in a separate step and then given a listener. The
    // description names both the field and the method, which appear in error messages.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onViewClicked'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    reminderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'tvCheckMore' and method 'onViewClicked'");
    target.tvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    checkMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_call, "field 'tvBottomCall' and method 'onViewClicked'");
    target.tvBottomCall = Utils.castView(view, R.id.tv_bottom_call, "field 'tvBottomCall'", TextView.class);
    bottomCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_factory_time, "field 'tvFactoryTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'tvRentType'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineDetailsActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled so the activity holds no views after unbinding.
    target.banner = null;
    target.tvIndicator = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rvDevice = null;
    target.tvReminder = null;
    target.tvCheckMore = null;
    target.rvLike = null;
    target.tvPhoneNum = null;
    target.tvBottomCall = null;
    target.llCall = null;
    target.refresh = null;
    target.tvFactoryTime = null;
    target.tvAddress = null;
    target.tvHour = null;
    target.tvDesc = null;
    target.llAddress = null;
    target.tvRentType = null;

    // The anonymous listeners hold the activity, so they are removed from the stored views before
    // those references are dropped.
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    reminderClickView.setOnClickListener(null);
    reminderClickView = null;
    checkMoreClickView.setOnClickListener(null);
    checkMoreClickView = null;
    bottomCallClickView.setOnClickListener(null);
    bottomCallClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
  }
}
