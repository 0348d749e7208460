/*
 * Fills the four view fields of MultiWorkerAdapter.specialHolder, the row prompting the user to
 * publish a résumé, from its inflated layout and nulls them on unbind(). A second unbind() throws
 * because the holder reference is cleared first.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MultiWorkerAdapter$specialHolder_ViewBinding implements Unbinder {
  private MultiWorkerAdapter.specialHolder target;

  @UiThread
  public MultiWorkerAdapter$specialHolder_ViewBinding(MultiWorkerAdapter.specialHolder target,
      View source) {
    this.target = target;

    // All four ids must exist in the inflated row with the requested types. A missing one makes
    // the lookup throw an exception that names the field, such as 'tvTitle'.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiWorkerAdapter.specialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference gone, the null check above turns any later unbind() into an error.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCreate = null;
    target.rlItem = null;
  }
}
