/*
 * Connects PartnerShareActivity's fourteen view fields to views found under a root view and routes
 * clicks on the share-now button to onViewClicked. Lookups are required, so a missing id or a
 * mismatched type fails the binding. The click view is kept in tvShareNowView so unbind can detach
 * its listener as well as null every field, and unbind may run only once.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;

public class PartnerShareActivity_ViewBinding implements Unbinder {
	private PartnerShareActivity target;

	/**
	 * Held only so unbind can remove the click listener from the share-now button.
	 */
	private View tvShareNowView;

	@UiThread
	public PartnerShareActivity_ViewBinding(PartnerShareActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PartnerShareActivity_ViewBinding(PartnerShareActivity target, View source) {
		this.target = target;

		target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
		target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
		target.tvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
		target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
		target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		// The share-now view is fetched as a plain View first because it serves two bindings, the
		// field and the click handler, and the description names both for the failure message.
		View view = Utils.findRequiredView(source, R.id.tv_share_now, "field 'tvShareNow' and method 'onViewClicked'");
		target.tvShareNow = Utils.castView(view, R.id.tv_share_now, "field 'tvShareNow'", TextView.class);
		tvShareNowView = view;
		// ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession,
		// so one tap normally triggers onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
		target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
		target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", ImageView.class);
		target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", ImageView.class);
	}

	@Override
	public void unbind() {
		PartnerShareActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.left = null;
		target.title = null;
		target.right = null;
		target.rlTitle = null;
		target.banner = null;
		target.tvShareTitle = null;
		target.tvShareDesc = null;
		target.ivQr = null;
		target.ivHead = null;
		target.tvName = null;
		target.tvShareNow = null;
		target.tvRule = null;
		target.step1 = null;
		target.step2 = null;

		// The anonymous listener captures target, so it is removed before the view reference is
		// dropped; otherwise the view would keep the activity reachable.
		tvShareNowView.setOnClickListener(null);
		tvShareNowView = null;
	}
}
