/*
 * Binds the views of the nearby-recruit activity layout to the activity's fields and wires five
 * clickable views to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up every view by resource id in a source view, casts it to the field's type and assigns it
 * on the activity. For each clickable view it also keeps the raw view in a field of this class.
 * unbind must run once, after which the activity's view fields are null and those five views have
 * no click listener.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.nearby;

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

import com.amap.api.maps2d.MapView;
import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearByRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind, so a null here marks
   * bindings already released.
   */
  private NearByRecruitActivity target;

  /**
   * Raw views that received click listeners, kept only so unbind can detach those listeners; each
   * is null after unbind.
   */
  private View rightView;
  private View llCityView;
  private View llTypeView;
  private View ivCallView;
  private View llItemView;

  /**
   * Binds against the activity window's decor view, so every id is searched in the whole window
   * hierarchy; the window must already hold the inflated layout, or the required lookups fail.
   */
  public NearByRecruitActivity_ViewBinding(NearByRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong type,
   * and the quoted description goes into that error, so a layout change that drops or retypes one
   * of these views fails here rather than later.
   */
  public NearByRecruitActivity_ViewBinding(final NearByRecruitActivity target, View source) {
    this.target = target;

    View view;
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up as a plain View first so the same instance can both be cast into the field and
    // kept in rightView for its listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks; all five listeners call
    // the same onViewClicked, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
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
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.tvRecruitTitle = Utils.findRequiredViewAsType(source, R.id.tv_recruit_title, "field 'tvRecruitTitle'", TextView.class);
    target.ivRecruitHead = Utils.findRequiredViewAsType(source, R.id.iv_recruit_head, "field 'ivRecruitHead'", CircleImageView.class);
    target.tvRecruitIntro = Utils.findRequiredViewAsType(source, R.id.tv_recruit_intro, "field 'tvRecruitIntro'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRecruitMoney = Utils.findRequiredViewAsType(source, R.id.tv_recruit_money, "field 'tvRecruitMoney'", TextView.class);
    target.tvRecruitTime = Utils.findRequiredViewAsType(source, R.id.tv_recruit_time, "field 'tvRecruitTime'", TextView.class);
    target.tvRecruitDistance = Utils.findRequiredViewAsType(source, R.id.tv_recruit_distance, "field 'tvRecruitDistance'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onViewClicked'");
    target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    llItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  /**
   * Releases the activity's references to its views and removes the click listeners, which capture
   * the activity through target.
   */
  @Override
  public void unbind() {
    NearByRecruitActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvType = null;
    target.llType = null;
    target.llScreen = null;
    target.tvRecruitTitle = null;
    target.ivRecruitHead = null;
    target.tvRecruitIntro = null;
    target.tvMoney = null;
    target.tvRecruitMoney = null;
    target.tvRecruitTime = null;
    target.tvRecruitDistance = null;
    target.tvName = null;
    target.tvState = null;
    target.tvPhone = null;
    target.ivCall = null;
    target.llItem = null;
    target.mapView = null;
    target.rlMap = null;
    target.recyclerView = null;
    target.refresh = null;
    target.etSearch = null;

    // Detaching the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    llItemView.setOnClickListener(null);
    llItemView = null;
  }
}
