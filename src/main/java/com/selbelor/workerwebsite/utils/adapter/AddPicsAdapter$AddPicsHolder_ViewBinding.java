/*
 * Links an AddPicsHolder's image and delete fields to the views with ids image and iv_delete
 * inside the item view, and clears them on unbind.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class AddPicsAdapter$AddPicsHolder_ViewBinding implements Unbinder {
  private AddPicsAdapter.AddPicsHolder target;

  public AddPicsAdapter$AddPicsHolder_ViewBinding(AddPicsAdapter.AddPicsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or is not an
    // ImageView, so a layout mismatch fails at bind time.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPicsAdapter.AddPicsHolder target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delete = null;
  }
}
