/*
 * Binds a payment dialog's views to the dialog's fields: the title, close icon, password field,
 * six code text views, password row, container and forget link. Clicks on the close icon and the
 * forget link both go to the dialog's onViewClicked. Construction looks up every view and throws
 * if any view is missing or has the wrong type. unbind later clears those fields and both click
 * listeners, and may run only once.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CenterPayDialog_ViewBinding implements Unbinder {
  private CenterPayDialog target;

  /**
   * Keeps the two clickable views so unbind can detach their listeners after the dialog's own
   * fields are nulled.
   */
  private View ivShutView;
  private View tvForgetView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set, or the required lookups below throw.
   */
  public CenterPayDialog_ViewBinding(CenterPayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CenterPayDialog_ViewBinding(final CenterPayDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // This view is both a field and a click source, so it is looked up once as a plain view and
    // then cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
    ivShutView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tvCode3'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tvCode4'", TextView.class);
    target.tvCode5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tvCode5'", TextView.class);
    target.tvCode6 = Utils.findRequiredViewAsType(source, R.id.tv_code6, "field 'tvCode6'", TextView.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CenterPayDialog target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShut = null;
    target.etPassword1 = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode4 = null;
    target.tvCode5 = null;
    target.tvCode6 = null;
    target.llPassword = null;
    target.flContainer = null;
    target.tvForget = null;

    // Removing the listeners drops the anonymous classes that capture the dialog, so the views
    // stop calling into it.
    ivShutView.setOnClickListener(null);
    ivShutView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
