/*
 * Binds the activity's six annotated view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * any given root. Each lookup uses findRequiredViewAsType, which fails, naming the quoted field,
 * if the id is missing or the view has another type.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;

public class MySecondActivity_ViewBinding implements Unbinder {
  private MySecondActivity target;

  public MySecondActivity_ViewBinding(MySecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySecondActivity_ViewBinding(MySecondActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MySecondActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be used.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
