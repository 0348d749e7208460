/*
 * Wires PartnerCenterActivity to its layout. The constructor finds each annotated view in the
 * source view, casts it and assigns the activity field. For the six views named in @OnClick it
 * also installs a listener that forwards to the single onViewClicked, which switches on the view
 * id. Those six views are kept in fields of their own so unbind can detach the listeners after
 * nulling every activity field; unbind works only once.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.superluo.textbannerlibrary.TextBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartnerCenterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private PartnerCenterActivity target;

    /**
     * One field per clickable view; each holds the same object as the matching activity field but
     * outlives that field being cleared.
     */
    private View rightView;
    private View tvAllMoneyView;
    private View showAllView;
    private View tvRankView;
    private View tvFansView;
    private View tvInviteView;

    public PartnerCenterActivity_ViewBinding(PartnerCenterActivity target) {
        // The decor view is the search root, so the activity's content must be in place before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PartnerCenterActivity_ViewBinding(final PartnerCenterActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // Clickable views take two steps, an untyped lookup and then a cast, so the error text can
        // name both the field and the method.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        rightView = view;
        // Every listener passes the tapped view to onViewClicked, whose switch tells them apart by
        // id, so the ids here must match the cases there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCerti = Utils.findRequiredViewAsType(source, R.id.tv_certi, "field 'tvCerti'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        // The divider is kept as a plain View, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The banner view is bound here; the activity's onResume and onPause start and stop its
        // animation.
        target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextBannerView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onViewClicked'");
        target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        tvAllMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_all, "field 'showAll' and method 'onViewClicked'");
        target.showAll = Utils.castView(view, R.id.show_all, "field 'showAll'", TextView.class);
        showAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
        target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
        tvRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second divider is also bound as a plain View.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
        target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
        tvFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        tvInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PartnerCenterActivity target = this.target;
        // Copies the target to a local before clearing the field, so the nulling below still
        // reaches the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCerti = null;
        target.llHead = null;
        target.line = null;
        target.tvAd = null;
        target.tvAllMoney = null;
        target.showAll = null;
        target.tvRank = null;
        target.line1 = null;
        target.tvCash = null;
        target.tvToday = null;
        target.tvNew = null;
        target.tvFans = null;
        target.tvInvite = null;

        // Listeners are detached after the fields are nulled, using the saved view references
        // rather than the now-null activity fields.
        rightView.setOnClickListener(null);
        rightView = null;
        tvAllMoneyView.setOnClickListener(null);
        tvAllMoneyView = null;
        showAllView.setOnClickListener(null);
        showAllView = null;
        tvRankView.setOnClickListener(null);
        tvRankView = null;
        tvFansView.setOnClickListener(null);
        tvFansView = null;
        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
    }
}
