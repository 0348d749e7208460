/*
 * Binds the company certification fragment's views to its fields and click handler, and later
 * undoes that binding. The constructor looks up each view by id in the inflated source and stores
 * it in the matching fragment field. For eight of those views it also keeps its own reference and
 * routes clicks to the fragment's single onViewClicked method. unbind reverses all of this by
 * nulling the fragment's fields, detaching the eight listeners and dropping the target, so it may
 * run only once, after the constructor.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CompanyCertificationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value also marks the bindings as
   * already cleared.
   */
  private CompanyCertificationFragment target;

  /**
   * The clickable views are kept here, separately from the fragment's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View ivShutReminderView;
  private View tvAgreementView;
  private View tvNextView;
  private View ivImageView;
  private View tvUploadView;
  private View tvBackView;
  private View tvFailView;
  private View tvAddPicsView;

  /**
   * Any id missing from source, or bound to a view of the wrong class, throws during construction,
   * so no half-bound fragment is returned.
   */
  public CompanyCertificationFragment_ViewBinding(final CompanyCertificationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts this description string into the
    // message. castView then checks the type separately, which lets the untyped view be kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_shut_reminder, "field 'ivShutReminder' and method 'onViewClicked'");
    target.ivShutReminder = Utils.castView(view, R.id.iv_shut_reminder, "field 'ivShutReminder'", ImageView.class);
    ivShutReminderView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight clickable views call this same method, which has to tell them apart by the
        // clicked view it receives.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which combines the lookup and the
    // cast and keeps no extra reference here.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyId = Utils.findRequiredViewAsType(source, R.id.et_company_id, "field 'etCompanyId'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlReminder = Utils.findRequiredViewAsType(source, R.id.rl_reminder, "field 'rlReminder'", RelativeLayout.class);
    target.llCerti1 = Utils.findRequiredViewAsType(source, R.id.ll_certi1, "field 'llCerti1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCerti2 = Utils.findRequiredViewAsType(source, R.id.ll_certi2, "field 'llCerti2'", LinearLayout.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    // tvReSubmit is only stored and gets no listener here, unlike tvFail.
    target.tvReSubmit = Utils.findRequiredViewAsType(source, R.id.tv_reSubmit, "field 'tvReSubmit'", TextView.class);
    target.llVerifyFail = Utils.findRequiredViewAsType(source, R.id.ll_verify_fail, "field 'llVerifyFail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fail, "field 'tvFail' and method 'onViewClicked'");
    target.tvFail = Utils.castView(view, R.id.tv_fail, "field 'tvFail'", TextView.class);
    tvFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_pics, "field 'tvAddPics' and method 'onViewClicked'");
    target.tvAddPics = Utils.castView(view, R.id.tv_add_pics, "field 'tvAddPics'", TextView.class);
    tvAddPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCertificationFragment target = this.target;
    // A second call to unbind fails here rather than clearing fields on a fragment that may
    // already have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the check above trips on any later
    // call.
    this.target = null;

    target.ivShutReminder = null;
    target.etCompanyName = null;
    target.etCompanyId = null;
    target.etName = null;
    target.etIdCard = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvNext = null;
    target.rlReminder = null;
    target.llCerti1 = null;
    target.ivImage = null;
    target.tvUpload = null;
    target.tvBack = null;
    target.llCerti2 = null;
    target.llVerify = null;
    target.tvReSubmit = null;
    target.llVerifyFail = null;
    target.tvFail = null;
    target.tvCompanyName = null;
    target.tvCredit = null;
    target.llPass = null;
    target.tvAddPics = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, and
    // through it to the fragment, before the stored view is forgotten.
    ivShutReminderView.setOnClickListener(null);
    ivShutReminderView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvFailView.setOnClickListener(null);
    tvFailView = null;
    tvAddPicsView.setOnClickListener(null);
    tvAddPicsView = null;
  }
}
