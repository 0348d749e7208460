/*
 * Connects MyCertificationActivity's annotated fields to views found under a root view and routes
 * clicks on the reminder view to onViewClicked; unbind undoes both. The one-argument constructor
 * uses the window's decor view as that root. Every lookup is a required find, so a layout that
 * lacks one of these ids fails during binding with a message that names the field.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;

public class MyCertificationActivity_ViewBinding implements Unbinder {
  private MyCertificationActivity target;

  /**
   * Holds the reminder view so that unbind can remove its click listener.
   */
  private View view2131297084;

  @UiThread
  public MyCertificationActivity_ViewBinding(MyCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificationActivity_ViewBinding(final MyCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The reminder is found once and then cast, because the same view is used for both the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.reminder, "field 'reminder' and method 'onViewClicked'");
    target.reminder = Utils.castView(view, R.id.reminder, "field 'reminder'", TextView.class);
    view2131297084 = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificationActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.reminder = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener releases the anonymous class that refers to the activity.
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
