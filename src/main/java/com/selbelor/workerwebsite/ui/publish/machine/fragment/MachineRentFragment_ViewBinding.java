/*
 * Binds the fragment's layout views into its fields and sends clicks on five of them to one
 * handler. The constructor looks up each view by id inside source and casts it to the field's
 * type. For clickable views it also keeps the raw view in a private field so unbind can detach the
 * listener later. Lookups use ButterKnife's required-view helpers, which throw if an id is missing
 * from source; the description string names the field in that error. unbind works only once; a
 * second call throws.
 */
package com.selbelor.workerwebsite.ui.publish.machine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MachineRentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings are already cleared.
   */
  private MachineRentFragment target;

  /**
   * These five views are kept only so unbind can remove their click listeners after the target's
   * fields have been nulled.
   */
  private View tvMachineTypeView;
  private View tvBranchView;
  private View tvAddressView;
  private View tvYearView;
  private View tvPublishView;

  public MachineRentFragment_ViewBinding(MachineRentFragment target, View source) {
    this.target = target;

    // Reused for each clickable view because the same view is needed for the cast, the saved
    // reference and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_machine_type, "field 'tvMachineType' and method 'onViewClicked'");
    target.tvMachineType = Utils.castView(view, R.id.tv_machine_type, "field 'tvMachineType'", TextView.class);
    tvMachineTypeView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked, so the fragment must tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch, "field 'tvBranch' and method 'onViewClicked'");
    target.tvBranch = Utils.castView(view, R.id.tv_branch, "field 'tvBranch'", TextView.class);
    tvBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast helper and keep no extra
    // reference here.
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.rbHour = Utils.findRequiredViewAsType(source, R.id.rb_hour, "field 'rbHour'", RadioButton.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etUse = Utils.findRequiredViewAsType(source, R.id.et_use, "field 'etUse'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineRentFragment target = this.target;
    // Single-use guard: the first call sets this.target to null, so a second call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view, so the fields are null until the next
    // bind.
    target.tvMachineType = null;
    target.tvBranch = null;
    target.etModel = null;
    target.rbHour = null;
    target.rbDay = null;
    target.rbMonth = null;
    target.radioGroup = null;
    target.etPrice = null;
    target.tvAddress = null;
    target.etTime = null;
    target.tvYear = null;
    target.etPerson = null;
    target.etPhone = null;
    target.etUse = null;
    target.tvPublish = null;
    target.recyclerView = null;
    target.tvPriceType = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture
    // target.
    tvMachineTypeView.setOnClickListener(null);
    tvMachineTypeView = null;
    tvBranchView.setOnClickListener(null);
    tvBranchView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
