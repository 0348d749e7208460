/*
 * Connects AddQualificationsActivity's annotated fields to views found by id, and routes
 * save-button clicks to onViewClicked. The one-argument constructor searches the window's decor
 * view. unbind clears every field and the click listener; calling it a second time throws
 * IllegalStateException.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.qualification;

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

public class AddQualificationsActivity_ViewBinding implements Unbinder {
  private AddQualificationsActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvSaveView;

  public AddQualificationsActivity_ViewBinding(AddQualificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddQualificationsActivity_ViewBinding(final AddQualificationsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is a required one, so a layout that lacks any of these ids fails while binding
    // instead of leaving a null field.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The save view is found once and used both for the tvSave field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddQualificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind reaches the check above and
    // throws.
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.etName = null;
    target.recyclerView = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
