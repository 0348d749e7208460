/*
 * Connects CompleteInvoiceDetailActivity's view fields and click handling to a view tree, and
 * later undoes that. The constructor finds each view by id, casts it and stores it in the
 * activity's field. It gives three of them listeners that forward to onViewClicked, keeping those
 * views so unbind can detach them. unbind clears fields and listeners once and throws on a second
 * call. The activity's layout must already be set, since every lookup requires its view to exist.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CompleteInvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which also marks the bindings as cleared.
   */
  private CompleteInvoiceDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View tvStateView;
  private View rlCheckView;
  private View tvReInvoiceView;

  public CompleteInvoiceDetailActivity_ViewBinding(CompleteInvoiceDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInvoiceDetailActivity_ViewBinding(final CompleteInvoiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the field when the
    // id is missing or the view has another type.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Lookup and cast are split for clickable views so the raw view can be kept for its listener;
    // the description names the field and the method so a failure message shows both.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    // DebouncingOnClickListener drops repeated clicks in the same frame, so one quick double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tvCompanyCode'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'tvRequestTime'", TextView.class);
    target.tvInvoiceCount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_count, "field 'tvInvoiceCount'", TextView.class);
    target.tvInvoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_time, "field 'tvInvoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onViewClicked'");
    target.rlCheck = Utils.castView(view, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    rlCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.llCompanyCode = Utils.findRequiredViewAsType(source, R.id.ll_company_code, "field 'llCompanyCode'", LinearLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_re_invoice, "field 'tvReInvoice' and method 'onViewClicked'");
    target.tvReInvoice = Utils.castView(view, R.id.tv_re_invoice, "field 'tvReInvoice'", TextView.class);
    tvReInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteInvoiceDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references; code that touches them after
    // unbind gets a NullPointerException.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvState = null;
    target.tvCompanyName = null;
    target.tvCompanyCode = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvRequestTime = null;
    target.tvInvoiceCount = null;
    target.tvInvoiceTime = null;
    target.rlCheck = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.llCompanyName = null;
    target.llCompanyCode = null;
    target.tvPersonName = null;
    target.llPerson = null;
    target.tvReInvoice = null;

    // Removing listeners stops the views from holding this binding and, through it, the activity.
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    rlCheckView.setOnClickListener(null);
    rlCheckView = null;
    tvReInvoiceView.setOnClickListener(null);
    tvReInvoiceView = null;
  }
}
