/*
 * Binds the views of a CommonRecruitActivity layout into the activity's fields and routes clicks
 * on seven of them to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each view by resource id under a given root view. Every clickable view is also kept in
 * a field of this object, so unbind can detach its listener after the activity's fields are
 * cleared. unbind may run only once, because target is set to null on the first call.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private CommonRecruitActivity target;

  /**
   * This field and the six below keep the clickable views so unbind can remove their listeners
   * without going through the activity.
   */
  private View view7f090555;

  private View view7f090228;

  private View view7f090274;

  private View view7f090256;

  private View view7f0901df;

  private View view7f090443;

  private View view7f090247;

  public CommonRecruitActivity_ViewBinding(CommonRecruitActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content; the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CommonRecruitActivity_ViewBinding(final CommonRecruitActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is absent or the view has
    // another class, so a layout change shows up here at bind time.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.etSearchBlank = Utils.findRequiredViewAsType(source, R.id.et_search_blank, "field 'etSearchBlank'", EditText.class);
    // The local view is reused for each clickable view: the untyped view is found first, then cast
    // for the field, and the same untyped reference is stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090555 = view;
    // All seven listeners call the same onViewClicked, which must tell the sources apart by the
    // view it receives; the debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_prepare, "field 'llPrepare' and method 'onViewClicked'");
    target.llPrepare = Utils.castView(view, R.id.ll_prepare, "field 'llPrepare'", LinearLayout.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llScreen is bound without a click handler.
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad, "field 'tvAd' and method 'onViewClicked'");
    target.tvAd = Utils.castView(view, R.id.tv_ad, "field 'tvAd'", TextView.class);
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonRecruitActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.left = null;
    target.etSearchBlank = null;
    target.tvSearch = null;
    target.llSearch = null;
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
    target.refresh = null;
    target.llNoData = null;

    // Removing each listener stops the view from holding an anonymous listener that captures the
    // activity.
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
  }
}
