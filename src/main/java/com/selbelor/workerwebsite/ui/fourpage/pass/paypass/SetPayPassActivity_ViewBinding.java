/*
 * Connects SetPayPassActivity to its layout for ButterKnife: each @BindView field is looked up by
 * id under a root view, checked against its declared type and assigned into the activity. Three
 * views, tv_code, tv_next and tv_complete, also get a click listener that forwards to
 * onViewClicked, and they are kept in fields so unbind can detach those listeners. unbind reverses
 * both steps and can run only once per instance.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.paypass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class SetPayPassActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SetPayPassActivity target;

  /**
   * The tv_code view, kept so unbind can remove its click listener; the next two fields do the
   * same for tv_next and tv_complete.
   */
  private View view2131297409;

  private View view2131297531;

  private View view2131297427;

  /**
   * Uses the activity window's decor view as the root, so every id is searched for in the whole
   * window.
   */
  public SetPayPassActivity_ViewBinding(SetPayPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPassActivity_ViewBinding(final SetPayPassActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves the field, the listener and the kept
    // reference.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast; its description mentions the method too.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131297409 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once, with the clicked view whose id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetPass1 = Utils.findRequiredViewAsType(source, R.id.ll_set_pass1, "field 'llSetPass1'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tvCode3'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tvCode4'", TextView.class);
    target.tvCode5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tvCode5'", TextView.class);
    target.tvCode6 = Utils.findRequiredViewAsType(source, R.id.tv_code6, "field 'tvCode6'", TextView.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.llSetPass2 = Utils.findRequiredViewAsType(source, R.id.ll_set_pass2, "field 'llSetPass2'", LinearLayout.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.tvCode21 = Utils.findRequiredViewAsType(source, R.id.tv_code21, "field 'tvCode21'", TextView.class);
    target.tvCode22 = Utils.findRequiredViewAsType(source, R.id.tv_code22, "field 'tvCode22'", TextView.class);
    target.tvCode23 = Utils.findRequiredViewAsType(source, R.id.tv_code23, "field 'tvCode23'", TextView.class);
    target.tvCode24 = Utils.findRequiredViewAsType(source, R.id.tv_code24, "field 'tvCode24'", TextView.class);
    target.tvCode25 = Utils.findRequiredViewAsType(source, R.id.tv_code25, "field 'tvCode25'", TextView.class);
    target.tvCode26 = Utils.findRequiredViewAsType(source, R.id.tv_code26, "field 'tvCode26'", TextView.class);
    target.llPassword2 = Utils.findRequiredViewAsType(source, R.id.ll_password2, "field 'llPassword2'", LinearLayout.class);
    // tv_complete gets the same forwarding listener, so its clicks also land in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetPass3 = Utils.findRequiredViewAsType(source, R.id.ll_set_pass3, "field 'llSetPass3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetPayPassActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that reads them after
    // unbind sees null.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvNext = null;
    target.llSetPass1 = null;
    target.etPassword = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode4 = null;
    target.tvCode5 = null;
    target.tvCode6 = null;
    target.llPassword = null;
    target.llSetPass2 = null;
    target.etPassword2 = null;
    target.tvCode21 = null;
    target.tvCode22 = null;
    target.tvCode23 = null;
    target.tvCode24 = null;
    target.tvCode25 = null;
    target.tvCode26 = null;
    target.llPassword2 = null;
    target.tvComplete = null;
    target.llSetPass3 = null;

    // Removing the listeners releases the anonymous listeners that hold the activity, and then the
    // kept views are released.
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
  }
}
