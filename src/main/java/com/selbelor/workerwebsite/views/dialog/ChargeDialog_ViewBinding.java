/*
 * Connects ChargeDialog's recharge text, member row, note and title to its fields, and sends
 * clicks on the first three to onViewClicked. Each lookup fails fast with an exception when a view
 * is missing or of another type. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class ChargeDialog_ViewBinding implements Unbinder {
  private ChargeDialog target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View tvRechergeView;
  private View llMemberView;
  private View tvNoteView;

  /**
   * Searches from the dialog window's decor view, so the content view must be set before binding.
   */
  public ChargeDialog_ViewBinding(ChargeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeDialog_ViewBinding(final ChargeDialog target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first because it is needed both for the cast field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_recherge, "field 'tvRecherge' and method 'onViewClicked'");
    target.tvRecherge = Utils.castView(view, R.id.tv_recherge, "field 'tvRecherge'", TextView.class);
    tvRechergeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound without a listener, so it is not kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeDialog target = this.target;
    // Guards against a second unbind, which throws instead of touching already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecherge = null;
    target.llMember = null;
    target.tvNote = null;
    target.tvTitle = null;

    tvRechergeView.setOnClickListener(null);
    tvRechergeView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
  }
}
