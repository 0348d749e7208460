/*
 * Wires the views of BottomShareDialog's layout into its fields and routes clicks on the three
 * platform rows, the link row and cancel to onViewClicked. The constructor looks each id up under
 * the source view and fails if one is missing. unbind reverses this once, clearing the fields and
 * detaching the listeners.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class BottomShareDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private BottomShareDialog target;

  /**
   * The clickable views are held here so that unbind can detach their listeners.
   */
  private View llWwxView;
  private View llFriendView;
  private View llQqView;
  private View llLinkView;
  private View tvCancelView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set; BottomShareDialog binds right after setContentView.
   */
  public BottomShareDialog_ViewBinding(BottomShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomShareDialog_ViewBinding(final BottomShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the field and method in its
    // message. Each listener is ButterKnife's debouncing one, which drops further clicks on bound
    // views until the main thread has handled the previous click.
    view = Utils.findRequiredView(source, R.id.ll_wwx, "field 'llWwx' and method 'onViewClicked'");
    target.llWwx = Utils.castView(view, R.id.ll_wwx, "field 'llWwx'", LinearLayout.class);
    llWwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "field 'llFriend' and method 'onViewClicked'");
    target.llFriend = Utils.castView(view, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    llFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink' and method 'onViewClicked'");
    target.llLink = Utils.castView(view, R.id.ll_link, "field 'llLink'", LinearLayout.class);
    llLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so they are looked up and cast in one step with no
    // listener.
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    target.llPartner = Utils.findRequiredViewAsType(source, R.id.ll_partner, "field 'llPartner'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomShareDialog target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWwx = null;
    target.llFriend = null;
    target.llQq = null;
    target.llLink = null;
    target.tvCancel = null;
    target.llDialog = null;
    target.llPartner = null;
    target.tvTitle = null;

    llWwxView.setOnClickListener(null);
    llWwxView = null;
    llFriendView.setOnClickListener(null);
    llFriendView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llLinkView.setOnClickListener(null);
    llLinkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
