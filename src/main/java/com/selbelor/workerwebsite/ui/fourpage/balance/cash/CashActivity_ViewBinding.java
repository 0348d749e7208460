/*
 * Connects CashActivity's fields and click handler to the views of its layout, as ButterKnife.bind
 * in CashActivity.onCreate expects. The constructor looks up each id in the source view and
 * assigns the view to the matching field. The four clickable views (right, tv_cash_all,
 * tv_manage_account, tv_cash) are also kept here, each with a debounced listener that forwards to
 * onViewClicked. unbind reverses this by nulling the fields and detaching those listeners, and it
 * may run only once per binding.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash;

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

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View rightView;

  private View tvCashAllView;

  private View tvManageAccountView;

  private View tvCashView;

  public CashActivity_ViewBinding(CashActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // Debounced so rapid repeated taps reach onViewClicked once; the other three clickable views
    // follow the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
    target.tvCashAll = Utils.castView(view, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
    tvCashAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage_account, "field 'tvManageAccount' and method 'onViewClicked'");
    target.tvManageAccount = Utils.castView(view, R.id.tv_manage_account, "field 'tvManageAccount'", TextView.class);
    tvManageAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // A second unbind fails at once instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.etCount = null;
    target.tvCashAll = null;
    target.tvUsable = null;
    target.tvReal = null;
    target.tvManageAccount = null;
    target.tvCash = null;
    target.recyclerView = null;
    target.tvMin = null;

    // Detaching the listeners drops their captured reference to the activity along with the stored
    // views.
    rightView.setOnClickListener(null);
    rightView = null;
    tvCashAllView.setOnClickListener(null);
    tvCashAllView = null;
    tvManageAccountView.setOnClickListener(null);
    tvManageAccountView = null;
    tvCashView.setOnClickListener(null);
    tvCashView = null;
  }
}
