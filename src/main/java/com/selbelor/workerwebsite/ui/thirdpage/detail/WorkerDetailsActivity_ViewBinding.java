/*
 * Connects WorkerDetailsActivity to its layout with ButterKnife. The constructor looks up each
 * view by id under source and stores it in the matching field of target. For seven of those views
 * it also attaches a listener that forwards the click to target.onViewClicked. These seven views
 * are kept in this object as well, so that unbind can detach their listeners. unbind clears the
 * target's fields and listeners and may run only once, and the views must already be in the
 * hierarchy when the constructor runs.
 */
package com.selbelor.workerwebsite.ui.thirdpage.detail;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds WorkerDetailsActivity's fields to views and routes every click of its @OnClick list to
 * onViewClicked(View).
 */
public class WorkerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private WorkerDetailsActivity target;
  /**
   * The seven views below hold the click listeners set in the constructor. unbind needs these
   * references to remove the listeners, because it nulls the fields of target first.
   */
  private View ivShutClickView;
  private View ivShareClickView;
  private View ivCollectClickView;
  private View tvBottomCallClickView;
  private View tvAdClickView;
  private View tvCheckMoreClickView;
  private View tvReminderClickView;

  public WorkerDetailsActivity_ViewBinding(WorkerDetailsActivity target) {
    // Uses the window's decor view as the search root, so this form only works after the activity
    // has set its content view; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerDetailsActivity_ViewBinding(final WorkerDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw view is needed both for the cast into
    // target's field and for attaching the listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException, worded with the given description,
    // when the id is absent from source or the view has another type. A layout change can
    // therefore crash the screen at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Looked up first as a plain View and then cast, since both the field and the listener need
    // it. The description names both uses, so an error for a missing id mentions each of them.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled and the main thread has moved on, so a quick double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view through, so onViewClicked has to tell the seven
        // apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onViewClicked'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    tvReminderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvCerti = Utils.findRequiredViewAsType(source, R.id.tv_certi, "field 'tvCerti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_call, "field 'tvBottomCall' and method 'onViewClicked'");
    target.tvBottomCall = Utils.castView(view, R.id.tv_bottom_call, "field 'tvBottomCall'", TextView.class);
    tvBottomCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ad, "field 'tvAd' and method 'onViewClicked'");
    target.tvAd = Utils.castView(view, R.id.tv_ad, "field 'tvAd'", TextView.class);
    tvAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'tvCheckMore' and method 'onViewClicked'");
    target.tvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    tvCheckMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvWorkAge = Utils.findRequiredViewAsType(source, R.id.tv_work_age, "field 'tvWorkAge'", TextView.class);
    target.tvProficiency = Utils.findRequiredViewAsType(source, R.id.tv_proficiency, "field 'tvProficiency'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
    ivShutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local and the field cleared before any other work, so a repeat call sees null
    // and throws instead of touching the views twice.
    WorkerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any code that reads them after unbind
    // gets a NullPointerException.
    target.recyclerView = null;
    target.refresh = null;
    target.rlTitle = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.title = null;
    target.tvReminder = null;
    target.ivHead = null;
    target.tvCerti = null;
    target.tvBottomCall = null;
    target.llAd = null;
    target.tvAd = null;
    target.tvIntro = null;
    target.tvCheckMore = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.tvCountry = null;
    target.tvIdentify = null;
    target.tvWorkType = null;
    target.tvState = null;
    target.tvWorkAge = null;
    target.tvProficiency = null;
    target.tvTime = null;
    target.ivShut = null;
    target.tvDesc = null;
    target.llCall = null;
    target.rvExperience = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    ivShutClickView.setOnClickListener(null);
    ivShutClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivCollectClickView.setOnClickListener(null);
    ivCollectClickView = null;
    tvBottomCallClickView.setOnClickListener(null);
    tvBottomCallClickView = null;
    tvAdClickView.setOnClickListener(null);
    tvAdClickView = null;
    tvCheckMoreClickView.setOnClickListener(null);
    tvCheckMoreClickView = null;
    tvReminderClickView.setOnClickListener(null);
    tvReminderClickView = null;
  }
}
