/*
 * Binds RewardDialog's close icon and explanation text. The icon is wired to the no-argument
 * onViewClicked through a debouncing listener. unbind clears both fields, detaches the listener
 * and throws on a second call.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class RewardDialog_ViewBinding implements Unbinder {
  private RewardDialog target;

  private View shutClicked;

  public RewardDialog_ViewBinding(RewardDialog target) {
    // Looks views up from the window's decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
    shutClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The explanation text is only looked up and cast; it gets no listener.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardDialog target = this.target;
    // A second unbind throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShut = null;
    target.tvExplain = null;

    shutClicked.setOnClickListener(null);
    shutClicked = null;
  }
}
