/*
 * Connects PublishFullScreenDialog's annotated fields and click handlers to the views of its
 * layout, and later detaches them. The constructor finds each id under a source view, casts it to
 * the field's type and stores it in the dialog. For each clickable id it also installs a
 * DebouncingOnClickListener that forwards to one of the dialog's onViewClicked overloads. The
 * clicked views are also kept in this object's own fields, so unbind can remove their listeners
 * after clearing the dialog's references. unbind works once per instance.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PublishFullScreenDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields get filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private PublishFullScreenDialog target;

  /**
   * Each of these view fields exists only so that unbind can reach the view and remove its
   * listener.
   */
  private View recruitClicked;

  private View workerClicked;

  private View secondClicked;

  private View machineClicked;

  private View serviceClicked;

  private View otherClicked;

  private View shutClicked;

  private View moreClicked;

  public PublishFullScreenDialog_ViewBinding(PublishFullScreenDialog target) {
    // Searching from the window's decor view means the dialog's layout must already be set, as in
    // its onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public PublishFullScreenDialog_ViewBinding(final PublishFullScreenDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description text to
    // name the field and method in the error; castView throws if the view is not the declared
    // type.
    view = Utils.findRequiredView(source, R.id.recruit, "field 'recruit' and method 'onViewClicked'");
    target.recruit = Utils.castView(view, R.id.recruit, "field 'recruit'", TextView.class);
    recruitClicked = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so a quick double tap does not start two Activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker, "field 'worker' and method 'onViewClicked'");
    target.worker = Utils.castView(view, R.id.worker, "field 'worker'", TextView.class);
    workerClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "field 'second' and method 'onViewClicked'");
    target.second = Utils.castView(view, R.id.second, "field 'second'", TextView.class);
    secondClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout-only containers get no listener; findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machine, "field 'machine' and method 'onViewClicked'");
    target.machine = Utils.castView(view, R.id.machine, "field 'machine'", TextView.class);
    machineClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    serviceClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", TextView.class);
    otherClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shut, "field 'shut' and method 'onViewClicked'");
    target.shut = Utils.castView(view, R.id.shut, "field 'shut'", ImageView.class);
    shutClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close icon maps to the no-argument overload, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // Plain View fields need no cast, so the untyped lookup is enough.
    target.vMachine1 = Utils.findRequiredView(source, R.id.v_machine1, "field 'vMachine1'");
    target.vMachineCenter = Utils.findRequiredView(source, R.id.v_machine_center, "field 'vMachineCenter'");
    target.vMachine2 = Utils.findRequiredView(source, R.id.v_machine2, "field 'vMachine2'");
  }

  @Override
  public void unbind() {
    PublishFullScreenDialog target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view references first, then removes the listeners, so neither the dialog
    // nor the views keep a path to the other through this binding.
    target.recruit = null;
    target.worker = null;
    target.second = null;
    target.llFirst = null;
    target.machine = null;
    target.service = null;
    target.other = null;
    target.llSecond = null;
    target.shut = null;
    target.more = null;
    target.ivBlur = null;
    target.llBg = null;
    target.vMachine1 = null;
    target.vMachineCenter = null;
    target.vMachine2 = null;

    recruitClicked.setOnClickListener(null);
    recruitClicked = null;
    workerClicked.setOnClickListener(null);
    workerClicked = null;
    secondClicked.setOnClickListener(null);
    secondClicked = null;
    machineClicked.setOnClickListener(null);
    machineClicked = null;
    serviceClicked.setOnClickListener(null);
    serviceClicked = null;
    otherClicked.setOnClickListener(null);
    otherClicked = null;
    shutClicked.setOnClickListener(null);
    shutClicked = null;
    moreClicked.setOnClickListener(null);
    moreClicked = null;
  }
}
