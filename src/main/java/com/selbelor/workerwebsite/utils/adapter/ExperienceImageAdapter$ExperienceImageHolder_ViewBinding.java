/*
 * Generated ButterKnife binding that fills ExperienceImageHolder's image field from the inflated
 * row and clears it again on unbind.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class ExperienceImageAdapter$ExperienceImageHolder_ViewBinding implements Unbinder {
  private ExperienceImageAdapter.ExperienceImageHolder target;

  public ExperienceImageAdapter$ExperienceImageHolder_ViewBinding(
      ExperienceImageAdapter.ExperienceImageHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExperienceImageAdapter.ExperienceImageHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
