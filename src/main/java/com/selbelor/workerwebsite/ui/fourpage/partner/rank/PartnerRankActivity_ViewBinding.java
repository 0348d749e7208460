/*
 * Connects PartnerRankActivity's seven view fields to views found in its layout and clears them
 * again on unbind. The single-argument constructor searches the activity window's decor view,
 * while the two-argument one takes any root. Each lookup is required, so a missing id or a view of
 * another type makes binding fail instead of leaving a null field.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartnerRankActivity_ViewBinding implements Unbinder {
	private PartnerRankActivity target;

	@UiThread
	public PartnerRankActivity_ViewBinding(PartnerRankActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PartnerRankActivity_ViewBinding(PartnerRankActivity target, View source) {
		this.target = target;

		target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
		target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		PartnerRankActivity target = this.target;
		// A binding can be cleared only once; target is nulled right after this check, so a second
		// unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to its views.
		target.left = null;
		target.title = null;
		target.right = null;
		target.rlTitle = null;
		target.recyclerView = null;
		target.refresh = null;
		target.llNoData = null;
	}
}
