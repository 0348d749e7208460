/*
 * Wires the image view of an advertisement row into MultiWorkerAdapter.adHolder and releases it
 * again. The constructor fills the field from the inflated row. unbind() drops the holder
 * reference before nulling the field, so a second unbind() throws.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class MultiWorkerAdapter$adHolder_ViewBinding implements Unbinder {
  private MultiWorkerAdapter.adHolder target;

  @UiThread
  public MultiWorkerAdapter$adHolder_ViewBinding(MultiWorkerAdapter.adHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiWorkerAdapter.adHolder target = this.target;
    // A null target here means unbind() has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
