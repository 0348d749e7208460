/*
 * Looks up the six views MyRecruitActivity uses and assigns them to its fields, then clears them
 * again on unbind. Every lookup needs its id to exist in the layout with the expected view type.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;

public class MyRecruitActivity_ViewBinding implements Unbinder {
  private MyRecruitActivity target;

  @UiThread
  public MyRecruitActivity_ViewBinding(MyRecruitActivity target) {
    // Without an explicit source view, lookups search the whole window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecruitActivity_ViewBinding(MyRecruitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when an id is missing or has another
    // type, so a mismatched layout fails here rather than later.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecruitActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object itself is still
    // referenced.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
