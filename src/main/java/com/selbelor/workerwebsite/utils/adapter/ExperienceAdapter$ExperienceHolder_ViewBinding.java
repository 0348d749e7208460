/*
 * Generated ButterKnife binding for ExperienceHolder: the constructor finds each annotated view in
 * the inflated row and stores it in the holder's fields, and unbind clears them again.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class ExperienceAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private ExperienceAdapter.ExperienceHolder target;

  public ExperienceAdapter$ExperienceHolder_ViewBinding(ExperienceAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so each id here must exist in the inflated layout with a matching class.
    target.clock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'clock'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExperienceAdapter.ExperienceHolder target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clock = null;
    target.tvTime = null;
    target.tvSchool = null;
    target.tvExperience = null;
    target.rvPicture = null;
  }
}
