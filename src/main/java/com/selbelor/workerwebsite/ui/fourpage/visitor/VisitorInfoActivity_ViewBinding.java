/*
 * Binds VisitorInfoActivity's annotated fields and click handler to the views in its layout for
 * ButterKnife. The constructor finds each view id under the given root, casts it to the field's
 * type and stores it on the activity. It also attaches a debounced listener to the main-page and
 * call buttons, and both listeners forward to onViewClicked. unbind undoes all of this one time:
 * it nulls every field and detaches both listeners.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private VisitorInfoActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View tvCheckMainView;

  private View tvCallView;

  public VisitorInfoActivity_ViewBinding(VisitorInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorInfoActivity_ViewBinding(final VisitorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the error message names the field.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_main, "field 'tvCheckMain' and method 'onViewClicked'");
    target.tvCheckMain = Utils.castView(view, R.id.tv_check_main, "field 'tvCheckMain'", TextView.class);
    tvCheckMainView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a double tap does not open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.showPhone = Utils.findRequiredViewAsType(source, R.id.show_phone, "field 'showPhone'", TextView.class);
    target.showAddress = Utils.findRequiredViewAsType(source, R.id.show_address, "field 'showAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitorInfoActivity target = this.target;
    // A second unbind call fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvCheckMain = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTag = null;
    target.recyclerView = null;
    target.tvCall = null;
    target.llBottom = null;
    target.showPhone = null;
    target.showAddress = null;

    // Removing the listeners drops the references that the views hold to the activity.
    tvCheckMainView.setOnClickListener(null);
    tvCheckMainView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
