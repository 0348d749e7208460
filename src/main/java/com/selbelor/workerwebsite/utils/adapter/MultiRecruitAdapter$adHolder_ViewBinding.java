/*
 * Looks up the ad row's image view in the inflated row layout and stores it in the holder's image
 * field. On unbind it drops that reference, and a second unbind throws because the target is
 * already null.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MultiRecruitAdapter$adHolder_ViewBinding implements Unbinder {
  private MultiRecruitAdapter.adHolder target;

  public MultiRecruitAdapter$adHolder_ViewBinding(MultiRecruitAdapter.adHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiRecruitAdapter.adHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
