/*
 * Binds AddExperienceActivity's annotated fields to views looked up by id, and wires its three
 * click targets to onViewClicked, which dispatches on the view id. Plain fields use
 * findRequiredViewAsType. Clickable ones use findRequiredView then castView, and each raw view is
 * kept in a ClickView field so unbind can detach its listener. ButterKnife's
 * DebouncingOnClickListener suppresses rapid repeat clicks on these views. unbind clears the
 * target first, so calling it twice throws; it then nulls every field and removes the listeners.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.experience;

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

public class AddExperienceActivity_ViewBinding implements Unbinder {
  private AddExperienceActivity target;

  private View tvTimeClickView;
  private View tvAreaClickView;
  private View tvSaveClickView;

  /**
   * With no root given, the activity window's decor view is used, so every id is searched across
   * the whole window.
   */
  public AddExperienceActivity_ViewBinding(AddExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExperienceActivity_ViewBinding(final AddExperienceActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    View view;
    // Any failure message names both the field and the click method, because this one view backs
    // both.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.etTitle = null;
    target.tvTime = null;
    target.tvArea = null;
    target.etDesc = null;
    target.rvPics = null;
    target.tvSave = null;

    // Removing the listeners drops the anonymous handlers, and with them the reference those
    // handlers hold to the activity.
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
