/*
 * Fills the thirteen view fields of MultiWorkerAdapter.normalHolder from an inflated worker row
 * and clears them again. unbind() first detaches the holder reference and then nulls each field,
 * so calling it a second time fails with an IllegalStateException instead of touching the holder
 * again.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MultiWorkerAdapter$normalHolder_ViewBinding implements Unbinder {
  private MultiWorkerAdapter.normalHolder target;

  @UiThread
  public MultiWorkerAdapter$normalHolder_ViewBinding(MultiWorkerAdapter.normalHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description if the row lacks the id.
    // Every one of these ids must therefore exist in the layout inflated for this holder, and each
    // view must match the requested class.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCerti = Utils.findRequiredViewAsType(source, R.id.tv_certi, "field 'tvCerti'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.layTitleRoot = Utils.findRequiredViewAsType(source, R.id.lay_title_root, "field 'layTitleRoot'", LinearLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // The divider is kept as a plain View, so it uses the untyped lookup with no class check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiWorkerAdapter.normalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the null check above reject any
    // repeat call.
    this.target = null;

    target.ivSelect = null;
    target.image = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvCerti = null;
    target.tvState = null;
    target.layTitleRoot = null;
    target.tvIntro = null;
    target.tvCountry = null;
    target.line = null;
    target.tvDistance = null;
    target.tvTime = null;
    target.rlItem = null;
  }
}
