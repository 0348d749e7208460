/*
 * Looks up MyInfoActivity's views by resource id under a source view, stores them in the
 * activity's fields, and sends clicks on twelve LinearLayout rows to the activity's single
 * onViewClicked method. The constructor does every lookup at once, so the views must already exist
 * when it runs. The twelve clickable rows are also kept in private fields here, and unbind uses
 * them to detach listeners after clearing the activity's fields. Binding and unbinding are paired:
 * one instance binds once and can unbind once.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is how unbind detects that it
   * has already run.
   */
  private MyInfoActivity target;

  /**
   * Each of these twelve ...ClickView fields holds the same View object that was cast into the
   * matching activity field and given a listener. They outlive the activity fields during unbind.
   */
  private View llHeadClickView;

  private View llNameClickView;

  private View llSexClickView;

  private View llNationClickView;

  private View llBirthClickView;

  private View llCountryClickView;

  private View llWorkAddressClickView;

  private View llPhoneClickView;

  private View llWorkTypeClickView;

  private View llWorkAgeClickView;

  private View llIdentifyClickView;

  private View llProficiencyClickView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window. The activity's layout must already be set, or the required lookups
   * throw.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields in place, in the order below. A missing id or a view of the wrong
   * class throws at that step. Fields set before it stay bound, and later rows get no field and no
   * listener.
   */
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: it holds the raw view so that one object gets the cast field,
    // the stored reference and the listener.
    View view;
    // Title bar views are bound only as fields; none of them gets a listener here.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // Every clickable row follows this pattern: find it as a plain View, cast it into the
    // LinearLayout field, remember it, then attach a listener. The description string is used only
    // in the exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. A quick double tap on a row therefore does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve rows share one handler. The clicked row is passed as v so the activity can
        // branch on its id.
        target.onViewClicked(v);
      }
    });
    // The certification text is bound as a field only; no listener is attached to it.
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nation, "field 'llNation' and method 'onViewClicked'");
    target.llNation = Utils.castView(view, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
    llNationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birth, "field 'llBirth' and method 'onViewClicked'");
    target.llBirth = Utils.castView(view, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
    llBirthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_country, "field 'llCountry' and method 'onViewClicked'");
    target.llCountry = Utils.castView(view, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
    llCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The address row is found by ll_work_address, while its text comes from tv_address. The id
    // and field names differ, so keep both in step when renaming.
    view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'llWorkAddress' and method 'onViewClicked'");
    target.llWorkAddress = Utils.castView(view, R.id.ll_work_address, "field 'llWorkAddress'", LinearLayout.class);
    llWorkAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_type, "field 'llWorkType' and method 'onViewClicked'");
    target.llWorkType = Utils.castView(view, R.id.ll_work_type, "field 'llWorkType'", LinearLayout.class);
    llWorkTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWorkAge = Utils.findRequiredViewAsType(source, R.id.tv_work_age, "field 'tvWorkAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_age, "field 'llWorkAge' and method 'onViewClicked'");
    target.llWorkAge = Utils.castView(view, R.id.ll_work_age, "field 'llWorkAge'", LinearLayout.class);
    llWorkAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_identify, "field 'llIdentify' and method 'onViewClicked'");
    target.llIdentify = Utils.castView(view, R.id.ll_identify, "field 'llIdentify'", LinearLayout.class);
    llIdentifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProficiency = Utils.findRequiredViewAsType(source, R.id.tv_proficiency, "field 'tvProficiency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_proficiency, "field 'llProficiency' and method 'onViewClicked'");
    target.llProficiency = Utils.castView(view, R.id.ll_proficiency, "field 'llProficiency'", LinearLayout.class);
    llProficiencyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last and without a listener; it is a plain TextView field.
    target.showHead = Utils.findRequiredViewAsType(source, R.id.show_head, "field 'showHead'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the activity into a local before clearing this.target, so the lines below can still
    // reach it.
    MyInfoActivity target = this.target;
    // A second unbind throws here with a clear message. Without this check it would fail later on
    // the ...ClickView fields, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Activity code that reads
    // any of them after unbind gets null.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.llHead = null;
    target.tvCertification = null;
    target.tvName = null;
    target.llName = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvNation = null;
    target.llNation = null;
    target.tvBirth = null;
    target.llBirth = null;
    target.tvCountry = null;
    target.llCountry = null;
    target.tvAddress = null;
    target.llWorkAddress = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvType = null;
    target.llWorkType = null;
    target.tvWorkAge = null;
    target.llWorkAge = null;
    target.tvIdentify = null;
    target.llIdentify = null;
    target.tvProficiency = null;
    target.llProficiency = null;
    target.showHead = null;

    // Listeners are removed through the stored row views, because llHead and the other activity
    // fields were just set to null. Each stored reference is then dropped as well.
    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;
    llNameClickView.setOnClickListener(null);
    llNameClickView = null;
    llSexClickView.setOnClickListener(null);
    llSexClickView = null;
    llNationClickView.setOnClickListener(null);
    llNationClickView = null;
    llBirthClickView.setOnClickListener(null);
    llBirthClickView = null;
    llCountryClickView.setOnClickListener(null);
    llCountryClickView = null;
    llWorkAddressClickView.setOnClickListener(null);
    llWorkAddressClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    llWorkTypeClickView.setOnClickListener(null);
    llWorkTypeClickView = null;
    llWorkAgeClickView.setOnClickListener(null);
    llWorkAgeClickView = null;
    llIdentifyClickView.setOnClickListener(null);
    llIdentifyClickView = null;
    llProficiencyClickView.setOnClickListener(null);
    llProficiencyClickView = null;
  }
}
