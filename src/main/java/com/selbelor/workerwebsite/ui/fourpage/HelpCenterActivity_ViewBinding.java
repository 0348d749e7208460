/*
 * Looks up the five views of HelpCenterActivity by id and stores them in its annotated fields;
 * unbind clears those fields again. ButterKnife's findRequiredViewAsType throws if an id is
 * missing from the layout or has the wrong view type, and the quoted field name appears in that
 * message.
 */
package com.selbelor.workerwebsite.ui.fourpage;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.expandaList = Utils.findRequiredViewAsType(source, R.id.expandaList, "field 'expandaList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // target is nulled after the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.expandaList = null;
  }
}
