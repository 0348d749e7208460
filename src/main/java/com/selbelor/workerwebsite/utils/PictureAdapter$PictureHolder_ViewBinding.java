/*
 * Binds PictureAdapter.PictureHolder's image and delete fields to the item views with ids image
 * and iv_delete, and unbind sets both fields to null.
 */
package com.selbelor.workerwebsite.utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class PictureAdapter$PictureHolder_ViewBinding implements Unbinder {
  private PictureAdapter.PictureHolder target;

  public PictureAdapter$PictureHolder_ViewBinding(PictureAdapter.PictureHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureAdapter.PictureHolder target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delete = null;
  }
}
