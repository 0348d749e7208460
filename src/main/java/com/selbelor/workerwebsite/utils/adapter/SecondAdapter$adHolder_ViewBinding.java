/*
 * Stores the advertisement row's image view from the inflated layout into the holder's image field
 * when constructed, and drops that reference again in unbind.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class SecondAdapter$adHolder_ViewBinding implements Unbinder {
  private SecondAdapter.adHolder target;

  public SecondAdapter$adHolder_ViewBinding(SecondAdapter.adHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondAdapter.adHolder target = this.target;
    // Clearing target first makes unbind single-use; a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
