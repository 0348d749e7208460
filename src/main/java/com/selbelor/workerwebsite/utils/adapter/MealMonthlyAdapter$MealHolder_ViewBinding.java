/*
 * Connects the meal row holder's view fields to the views of its inflated layout and later
 * releases them. The constructor looks up each id in source and casts it to the field's type.
 * Utils.findRequiredViewAsType throws an exception naming the field when an id is absent or has
 * another type. unbind nulls every field and may run only once.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MealMonthlyAdapter$MealHolder_ViewBinding implements Unbinder {
  private MealMonthlyAdapter.MealHolder target;

  public MealMonthlyAdapter$MealHolder_ViewBinding(MealMonthlyAdapter.MealHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvSavedPrice = Utils.findRequiredViewAsType(source, R.id.tv_savedPrice, "field 'tvSavedPrice'", TextView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'item'", RelativeLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MealMonthlyAdapter.MealHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSavedPrice = null;
    target.ivRecommend = null;
    target.item = null;
    target.llItem = null;
  }
}
