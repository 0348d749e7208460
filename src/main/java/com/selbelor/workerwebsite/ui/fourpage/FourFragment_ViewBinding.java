/*
 * Connects FourFragment's view fields to the views of an inflated layout and routes clicks on
 * twenty-two of those views to the fragment's single onViewClicked(View) handler. The constructor
 * finds each id under source, casts the view to the field's declared type and stores it on the
 * fragment. Each clickable view also gets a debouncing listener and is kept in a private field of
 * this class. unbind() reverses this exactly once: it nulls the fragment's fields and detaches
 * every stored listener, and a second call throws. The constructor must run after the layout is
 * inflated, and unbind() before the views are dropped.
 */
package com.selbelor.workerwebsite.ui.fourpage;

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

/**
 * As an Unbinder, the object is live from construction until unbind(), and is spent afterwards.
 */
public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so a null value doubles as the
   * already-unbound flag.
   */
  private FourFragment target;

  /**
   * Each field ending in Click keeps the view that received a listener. unbind() needs these
   * fields because it has already nulled the fragment's own field for that view by the time it
   * detaches the listener.
   */
  private View ivHeadClick;

  private View tvNameClick;

  private View showBrowseClick;

  private View showCollectClick;

  private View tvOpenTopClick;

  private View tvChargeCoinClick;

  private View ivSettingClick;

  private View ivMessageClick;

  private View tvTranslateClick;

  private View llBalanceClick;

  private View llInviteClick;

  private View llPartnerClick;

  private View llBusinessBalanceClick;

  private View tvBusinessChargeCoinClick;

  private View tvMoreRecruitClick;

  private View tvMyServiceClick;

  private View tvMyBusClick;

  private View llCoinClick;

  private View llTemCoinClick;

  private View llBusCoinClick;

  private View llBusTemCoinClick;

  /**
   * Like the other Click fields, this one is non-null from the end of the constructor until
   * unbind().
   */
  private View layNameRootClick;

  /**
   * source must be the root of the inflated layout, since every lookup searches it by id. Lookups
   * run top to bottom. If an id is missing or its view has the wrong type, Utils throws an
   * IllegalStateException that names the field from the description string, and the fields after
   * it stay unassigned.
   */
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup. It only carries the found view from findRequiredView to
    // castView, to the Click field and to setOnClickListener.
    View view;
    // A view with no click handler is found and cast in a single call.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // A clickable view is looked up untyped first because the same View object is both cast into
    // the fragment's field and stored in ivHeadClick for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView checks the view against CircleImageView and fails with the quoted field name if the
    // layout declares another type.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so this view keeps the fragment
        // reachable until unbind() clears the listener. Every clickable view calls this same
        // method, which has to tell the views apart from p0, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener. Only showBrowse below reacts to clicks through this binding.
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_browse, "field 'showBrowse' and method 'onViewClicked'");
    target.showBrowse = Utils.castView(view, R.id.show_browse, "field 'showBrowse'", LinearLayout.class);
    showBrowseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_collect, "field 'showCollect' and method 'onViewClicked'");
    target.showCollect = Utils.castView(view, R.id.show_collect, "field 'showCollect'", LinearLayout.class);
    showCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_top, "field 'tvOpenTop' and method 'onViewClicked'");
    target.tvOpenTop = Utils.castView(view, R.id.tv_open_top, "field 'tvOpenTop'", TextView.class);
    tvOpenTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display views get no listener. Like every lookup here they are required, so the layout
    // must contain each id even when the view is hidden.
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", RecyclerView.class);
    target.tvWorkCoin = Utils.findRequiredViewAsType(source, R.id.tv_work_coin, "field 'tvWorkCoin'", TextView.class);
    target.tvTemCoin = Utils.findRequiredViewAsType(source, R.id.tv_tem_coin, "field 'tvTemCoin'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge_coin, "field 'tvChargeCoin' and method 'onViewClicked'");
    target.tvChargeCoin = Utils.castView(view, R.id.tv_charge_coin, "field 'tvChargeCoin'", TextView.class);
    tvChargeCoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews are only bound here. No adapter or listener is set on them in this class.
    target.rvTool = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'rvTool'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_translate, "field 'tvTranslate' and method 'onViewClicked'");
    target.tvTranslate = Utils.castView(view, R.id.tv_translate, "field 'tvTranslate'", TextView.class);
    tvTranslateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onViewClicked'");
    target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    llInviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner, "field 'llPartner' and method 'onViewClicked'");
    target.llPartner = Utils.castView(view, R.id.ll_partner, "field 'llPartner'", LinearLayout.class);
    llPartnerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business-side coin and balance fields are bound the same way and are just as required as
    // the personal ones.
    target.tvBusinessWorkCoin = Utils.findRequiredViewAsType(source, R.id.tv_business_work_coin, "field 'tvBusinessWorkCoin'", TextView.class);
    target.tvBusinessTemCoin = Utils.findRequiredViewAsType(source, R.id.tv_business_tem_coin, "field 'tvBusinessTemCoin'", TextView.class);
    target.tvBusinessBalance = Utils.findRequiredViewAsType(source, R.id.tv_business_balance, "field 'tvBusinessBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_balance, "field 'llBusinessBalance' and method 'onViewClicked'");
    target.llBusinessBalance = Utils.castView(view, R.id.ll_business_balance, "field 'llBusinessBalance'", LinearLayout.class);
    llBusinessBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_charge_coin, "field 'tvBusinessChargeCoin' and method 'onViewClicked'");
    target.tvBusinessChargeCoin = Utils.castView(view, R.id.tv_business_charge_coin, "field 'tvBusinessChargeCoin'", TextView.class);
    tvBusinessChargeCoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_recruit, "field 'tvMoreRecruit' and method 'onViewClicked'");
    target.tvMoreRecruit = Utils.castView(view, R.id.tv_more_recruit, "field 'tvMoreRecruit'", TextView.class);
    tvMoreRecruitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecruit = Utils.findRequiredViewAsType(source, R.id.rv_recruit, "field 'rvRecruit'", RecyclerView.class);
    target.rvBusTool = Utils.findRequiredViewAsType(source, R.id.rv_bus_tool, "field 'rvBusTool'", RecyclerView.class);
    target.llNoShop = Utils.findRequiredViewAsType(source, R.id.ll_no_shop, "field 'llNoShop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_service, "field 'tvMyService' and method 'onViewClicked'");
    target.tvMyService = Utils.castView(view, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    tvMyServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bus, "field 'tvMyBus' and method 'onViewClicked'");
    target.tvMyBus = Utils.castView(view, R.id.tv_my_bus, "field 'tvMyBus'", TextView.class);
    tvMyBusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBusRecord = Utils.findRequiredViewAsType(source, R.id.ll_bus_record, "field 'llBusRecord'", LinearLayout.class);
    target.llPersonalRecord = Utils.findRequiredViewAsType(source, R.id.ll_personal_record, "field 'llPersonalRecord'", LinearLayout.class);
    // llCoin, llTemCoin, llBusCoin and llBusTemCoin each get their own listener, but all four
    // share the one handler.
    view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onViewClicked'");
    target.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    llCoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tem_coin, "field 'llTemCoin' and method 'onViewClicked'");
    target.llTemCoin = Utils.castView(view, R.id.ll_tem_coin, "field 'llTemCoin'", LinearLayout.class);
    llTemCoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_coin, "field 'llBusCoin' and method 'onViewClicked'");
    target.llBusCoin = Utils.castView(view, R.id.ll_bus_coin, "field 'llBusCoin'", LinearLayout.class);
    llBusCoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_tem_coin, "field 'llBusTemCoin' and method 'onViewClicked'");
    target.llBusTemCoin = Utils.castView(view, R.id.ll_bus_tem_coin, "field 'llBusTemCoin'", LinearLayout.class);
    llBusTemCoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.layInfoRoot = Utils.findRequiredViewAsType(source, R.id.lay_info_root, "field 'layInfoRoot'", LinearLayout.class);
    // This is the last binding. Once it returns, every Click field is non-null, which unbind()
    // relies on when it calls setOnClickListener(null) without a null check.
    view = Utils.findRequiredView(source, R.id.lay_name_root, "field 'layNameRoot' and method 'onViewClicked'");
    target.layNameRoot = Utils.castView(view, R.id.lay_name_root, "field 'layNameRoot'", LinearLayout.class);
    layNameRootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    FourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so a repeated call fails at the check above instead of
    // clearing twice.
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even if the fragment outlives its
    // view hierarchy. Fragment code that touches these fields after unbind() will see null.
    target.rlTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvBrowse = null;
    target.showBrowse = null;
    target.tvCollect = null;
    target.showCollect = null;
    target.tvOpenTop = null;
    target.llMember = null;
    target.rvTopbar = null;
    target.tvWorkCoin = null;
    target.tvTemCoin = null;
    target.tvBalance = null;
    target.tvChargeCoin = null;
    target.rvTool = null;
    target.ivSetting = null;
    target.ivMessage = null;
    target.tvLevel = null;
    target.tvPhone = null;
    target.tvTranslate = null;
    target.llBalance = null;
    target.llPersonal = null;
    target.rvBusiness = null;
    target.llBusiness = null;
    target.llInvite = null;
    target.llPartner = null;
    target.tvBusinessWorkCoin = null;
    target.tvBusinessTemCoin = null;
    target.tvBusinessBalance = null;
    target.llBusinessBalance = null;
    target.tvBusinessChargeCoin = null;
    target.tvMoreRecruit = null;
    target.rvRecruit = null;
    target.rvBusTool = null;
    target.llNoShop = null;
    target.tvMyService = null;
    target.tvMyBus = null;
    target.llBusRecord = null;
    target.llPersonalRecord = null;
    target.llCoin = null;
    target.llTemCoin = null;
    target.llBusCoin = null;
    target.llBusTemCoin = null;
    target.tvUnread = null;
    target.tvDiscount = null;
    target.layInfoRoot = null;
    target.layNameRoot = null;

    // Detaching the listener drops the view's reference to the anonymous listener and so to the
    // fragment. The Click field is then nulled so this binding also lets go of the view.
    ivHeadClick.setOnClickListener(null);
    ivHeadClick = null;
    tvNameClick.setOnClickListener(null);
    tvNameClick = null;
    showBrowseClick.setOnClickListener(null);
    showBrowseClick = null;
    showCollectClick.setOnClickListener(null);
    showCollectClick = null;
    tvOpenTopClick.setOnClickListener(null);
    tvOpenTopClick = null;
    tvChargeCoinClick.setOnClickListener(null);
    tvChargeCoinClick = null;
    ivSettingClick.setOnClickListener(null);
    ivSettingClick = null;
    ivMessageClick.setOnClickListener(null);
    ivMessageClick = null;
    tvTranslateClick.setOnClickListener(null);
    tvTranslateClick = null;
    llBalanceClick.setOnClickListener(null);
    llBalanceClick = null;
    llInviteClick.setOnClickListener(null);
    llInviteClick = null;
    llPartnerClick.setOnClickListener(null);
    llPartnerClick = null;
    llBusinessBalanceClick.setOnClickListener(null);
    llBusinessBalanceClick = null;
    tvBusinessChargeCoinClick.setOnClickListener(null);
    tvBusinessChargeCoinClick = null;
    tvMoreRecruitClick.setOnClickListener(null);
    tvMoreRecruitClick = null;
    tvMyServiceClick.setOnClickListener(null);
    tvMyServiceClick = null;
    tvMyBusClick.setOnClickListener(null);
    tvMyBusClick = null;
    llCoinClick.setOnClickListener(null);
    llCoinClick = null;
    llTemCoinClick.setOnClickListener(null);
    llTemCoinClick = null;
    llBusCoinClick.setOnClickListener(null);
    llBusCoinClick = null;
    llBusTemCoinClick.setOnClickListener(null);
    llBusTemCoinClick = null;
    // Last of the detach steps. A clickable view added to the constructor needs a matching pair of
    // lines here.
    layNameRootClick.setOnClickListener(null);
    layNameRootClick = null;
  }
}
