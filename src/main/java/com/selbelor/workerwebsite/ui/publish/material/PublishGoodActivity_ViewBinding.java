/*
 * Connects PublishGoodActivity's view fields to the views in a layout and routes clicks on the
 * upload button to onViewClicked. The constructor looks up each id in the given root view, checks
 * its type and stores it in the matching activity field; the upload view is also kept so its
 * listener can be removed later. unbind reverses this by setting every field to null and detaching
 * the listener, and it may run only once.
 */
package com.selbelor.workerwebsite.ui.publish.material;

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

public class PublishGoodActivity_ViewBinding implements Unbinder {
  private PublishGoodActivity target;

  private View tvUploadView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole layout.
   */
  public PublishGoodActivity_ViewBinding(PublishGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishGoodActivity_ViewBinding(final PublishGoodActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", EditText.class);
    target.etMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_market_price, "field 'etMarketPrice'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'recyclerView'", RecyclerView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    // Looked up first without a cast, so the same view can both fill tvUpload and receive the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    // A debouncing listener, so taps that arrive together become one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublishGoodActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvReminder = null;
    target.etName = null;
    target.etGoodPrice = null;
    target.etMarketPrice = null;
    target.recyclerView = null;
    target.etDetail = null;
    target.tvUpload = null;

    // The stored view drops its listener, so it no longer refers back to the activity.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
