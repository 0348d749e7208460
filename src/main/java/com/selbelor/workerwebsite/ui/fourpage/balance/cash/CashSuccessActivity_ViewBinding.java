/*
 * Binds each annotated view field of a CashSuccessActivity to the view with the matching id and
 * later sets them back to null. The constructor looks up eight views under a root view.
 * findRequiredViewAsType throws with the quoted field name in its message if an id is absent or
 * the view has another type. unbind can run only once per binding, because it clears the stored
 * target.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CashSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks that this binding is spent.
   */
  private CashSuccessActivity target;

  public CashSuccessActivity_ViewBinding(CashSuccessActivity target) {
    // With no explicit root, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CashSuccessActivity_ViewBinding(CashSuccessActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message when the lookup fails.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'ivSuccess'", ImageView.class);
    target.tvCashAccount = Utils.findRequiredViewAsType(source, R.id.tv_cash_account, "field 'tvCashAccount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llRequestSuccess = Utils.findRequiredViewAsType(source, R.id.ll_request_success, "field 'llRequestSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CashSuccessActivity target = this.target;
    // A second unbind call fails here instead of silently writing to a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the activity once its fields
    // are cleared.
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.ivSuccess = null;
    target.tvCashAccount = null;
    target.tvMoney = null;
    target.llRequestSuccess = null;
  }
}
