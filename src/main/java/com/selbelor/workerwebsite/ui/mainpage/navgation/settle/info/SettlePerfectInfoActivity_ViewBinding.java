/*
 * Looks up the settle-info activity's views by id inside a given root view, stores them in the
 * activity's fields, and sends clicks on seven of those views to the activity's single
 * onViewClicked handler, which tells them apart by the clicked view. All binding happens in the
 * constructor, so the layout must already be in place. unbind must then be called exactly once to
 * drop the references. The seven clickable views are also kept in this object's own fields so
 * unbind can still reach them after the activity's fields have been nulled.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettlePerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null here means the bindings were already cleared.
   */
  private SettlePerfectInfoActivity target;

  /**
   * Each ...ClickView field holds a view that was given a click listener, and is kept only so
   * unbind can remove that listener.
   */
  private View rightClickView;

  private View rlHeadClickView;

  private View tvShopOrganizeClickView;

  private View tvServiceTypeClickView;

  private View tvAddressClickView;

  private View tvServiceAreaClickView;

  private View tvSaveClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups fail.
   */
  public SettlePerfectInfoActivity_ViewBinding(SettlePerfectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source; a required view that is missing makes the lookup throw, and
   * the quoted text here names the field in that error.
   */
  public SettlePerfectInfoActivity_ViewBinding(final SettlePerfectInfoActivity target,
      View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The view is looked up once and reused both for the typed field and for the listener, and its
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    // The debouncing listener forwards a click to doClick but drops further clicks that arrive
    // before the main thread moves on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_organize, "field 'tvShopOrganize' and method 'onViewClicked'");
    target.tvShopOrganize = Utils.castView(view, R.id.tv_shop_organize, "field 'tvShopOrganize'", TextView.class);
    tvShopOrganizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onViewClicked'");
    target.tvServiceType = Utils.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    tvServiceTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_service_area, "field 'tvServiceArea' and method 'onViewClicked'");
    target.tvServiceArea = Utils.castView(view, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    tvServiceAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etServiceContent = Utils.findRequiredViewAsType(source, R.id.et_service_content, "field 'etServiceContent'", EditText.class);
    // Only the field is bound here; the list's adapter and layout manager are not set by this
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a second unbind finds null and
    // throws instead of running twice.
    SettlePerfectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the view tree after
    // unbinding.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.rlHead = null;
    target.etShopName = null;
    target.tvShopOrganize = null;
    target.tvServiceType = null;
    target.tvAddress = null;
    target.etPerson = null;
    target.etPhone = null;
    target.etTime = null;
    target.tvServiceArea = null;
    target.etServiceContent = null;
    target.recyclerView = null;
    target.tvSave = null;

    // Listeners are removed through the kept click views, because the activity fields that also
    // pointed at them were nulled above.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    rlHeadClickView.setOnClickListener(null);
    rlHeadClickView = null;
    tvShopOrganizeClickView.setOnClickListener(null);
    tvShopOrganizeClickView = null;
    tvServiceTypeClickView.setOnClickListener(null);
    tvServiceTypeClickView = null;
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvServiceAreaClickView.setOnClickListener(null);
    tvServiceAreaClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
