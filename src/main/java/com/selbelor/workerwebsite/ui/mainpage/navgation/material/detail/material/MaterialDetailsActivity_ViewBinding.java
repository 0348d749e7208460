/*
 * Finds each view of the material details screen under a source view and stores it in the matching
 * field of MaterialDetailsActivity, using ButterKnife's Utils. Eight of those views also get a
 * debounced click listener, and every listener calls the activity's single onViewClicked with the
 * tapped view. Each listener-bearing view is also kept in a field of this class so it can be
 * detached later. unbind undoes the work: it nulls every activity field, removes the eight
 * listeners and drops the target. It may run only once; a second call throws.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaterialDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and a null value is how a repeated
     * unbind is detected.
     */
    private MaterialDetailsActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can remove
     * exactly those listeners; the names are used as they stand.
     */
    private View view7f0904d1;
    private View view7f09047b;
    private View view7f09047c;
    private View view7f090291;
    private View view7f090540;
    private View view7f09045d;
    private View view7f0901ba;
    private View view7f0901dd;

    /**
     * Searches the activity window's whole decor view, so the activity's layout must already be
     * set when this runs; otherwise the required lookups below fail.
     */
    public MaterialDetailsActivity_ViewBinding(MaterialDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root view under which every id is looked up; a required id missing from it, or
     * a view of the wrong class, makes the Utils helpers throw rather than leave a field null.
     */
    public MaterialDetailsActivity_ViewBinding(final MaterialDetailsActivity target, View source) {
        this.target = target;

        // Shared scratch variable: each clickable view is first found untyped, then cast into the
        // activity field and kept in a field here for unbinding.
        View view;
        target.vpPictures = Utils.findRequiredViewAsType(source, R.id.vp_pictures, "field 'banner'", BannerViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator' and method 'onViewClicked'");
        target.tvIndicator = Utils.castView(view, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
        view7f0904d1 = view;
        // The debouncing listener ignores a further click that arrives before the first has been
        // handled, so a quick double tap reaches onViewClicked once; the activity must tell the
        // eight views apart by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
        target.ivCerti = Utils.findRequiredViewAsType(source, R.id.iv_certi, "field 'ivCerti'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
        target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_more_good, "field 'tvCheckMoreGood' and method 'onViewClicked'");
        target.tvCheckMoreGood = Utils.castView(view, R.id.tv_check_more_good, "field 'tvCheckMoreGood'", TextView.class);
        view7f09047b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
        target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
        target.tvAllCase = Utils.findRequiredViewAsType(source, R.id.tv_all_case, "field 'tvAllCase'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_moreshop, "field 'tvCheckMoreshop' and method 'onViewClicked'");
        target.tvCheckMoreshop = Utils.castView(view, R.id.tv_check_moreshop, "field 'tvCheckMoreshop'", TextView.class);
        view7f09047c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The map view is bound like the text views and gets the same click routing to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.mapView, "field 'mapView' and method 'onViewClicked'");
        target.mapView = Utils.castView(view, R.id.mapView, "field 'mapView'", MapView.class);
        view7f090291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLocationShop = Utils.findRequiredViewAsType(source, R.id.tv_location_shop, "field 'tvLocationShop'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onViewClicked'");
        target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
        view7f090540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_call, "field 'tvBottomCall' and method 'onViewClicked'");
        target.tvBottomCall = Utils.castView(view, R.id.tv_bottom_call, "field 'tvBottomCall'", TextView.class);
        view7f09045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
        // ivBack is only looked up and stored; no listener is attached to it here.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view7f0901ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view7f0901dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the activity's fields.
        MaterialDetailsActivity target = this.target;
        // Guards against a second unbind, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's references lets the views be released once the activity no
        // longer uses them.
        target.vpPictures = null;
        target.tvIndicator = null;
        target.ivHead = null;
        target.tvName = null;
        target.ivBusiness = null;
        target.ivCerti = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvServiceArea = null;
        target.tvServiceContent = null;
        target.tvCheckMoreGood = null;
        target.rvGood = null;
        target.llGood = null;
        target.tvAllCase = null;
        target.tvCheckMoreshop = null;
        target.mapView = null;
        target.tvLocationShop = null;
        target.tvLocation = null;
        target.tvReminder = null;
        target.rvLike = null;
        target.refresh = null;
        target.tvPhoneNum = null;
        target.tvBottomCall = null;
        target.llCall = null;
        target.ivBack = null;
        target.ivCollect = null;
        target.ivShare = null;
        target.rlTitle = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the activity; each field is then nulled as well.
        view7f0904d1.setOnClickListener(null);
        view7f0904d1 = null;
        view7f09047b.setOnClickListener(null);
        view7f09047b = null;
        view7f09047c.setOnClickListener(null);
        view7f09047c = null;
        view7f090291.setOnClickListener(null);
        view7f090291 = null;
        view7f090540.setOnClickListener(null);
        view7f090540 = null;
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;
        view7f0901ba.setOnClickListener(null);
        view7f0901ba = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
    }
}
