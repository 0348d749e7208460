/*
 * Finds the home screen's views inside a supplied root view, assigns them to the fragment's
 * fields, and wires eight of them to one onViewClicked(View) method through debounced listeners.
 * Those eight clickable views are also kept in this object's own fields, because unbind must
 * remove their listeners after the fragment's references are cleared. The fragment decides the
 * binding's lifetime. It must construct the binding after its layout exists and call unbind
 * exactly once, after which its view fields are null and must not be used.
 */
package com.selbelor.workerwebsite.ui.mainpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.DragButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class FirstFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind reads it and then clears it, so a null value marks the binding
     * as released.
     */
    private FirstFragment target;

    /**
     * Retained only so unbind can remove listeners. Each holds the same view object that is
     * assigned to the matching fragment field below.
     */
    private View tvLocationView;
    private View llLocationView;
    private View llAdLeftView;
    private View llAdRightView;
    private View rlSearchOpenView;
    private View rlSearchCloseView;
    private View ivRecomView;
    private View ivSignView;

    /**
     * There is no single-argument form, so the caller must pass the root view to search. Every
     * lookup below is relative to that root.
     */
    public FirstFragment_ViewBinding(final FirstFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, so the layout must
        // contain every id bound here. The quoted text only labels the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
        target.vpFunction = Utils.findRequiredViewAsType(source, R.id.vp_function, "field 'vpFunction'", ViewPager.class);
        target.llIndicators = Utils.findRequiredViewAsType(source, R.id.ll_indicators, "field 'llIndicators'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.tvOpenLocation = Utils.findRequiredViewAsType(source, R.id.tv_open_location, "field 'tvOpenLocation'", TextView.class);
        // One local is reused for each clickable view. It is found untyped, cast into the fragment
        // field, saved for unbind, then given a listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        // All eight listeners call the same onViewClicked and pass the clicked view. The fragment
        // can tell them apart only by that view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        // Wired to the same method as tvLocation. Each view gets its own listener instance, and
        // each instance is stored for removal.
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // Two separate TextBannerView fields are bound, and neither gets a listener here.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextBannerView.class);
        target.tvSearch2 = Utils.findRequiredViewAsType(source, R.id.tv_search2, "field 'tvSearch2'", TextBannerView.class);
        target.adLeftTitle = Utils.findRequiredViewAsType(source, R.id.ad_left_title, "field 'adLeftTitle'", TextView.class);
        target.adLeftInfo = Utils.findRequiredViewAsType(source, R.id.ad_left_info, "field 'adLeftInfo'", TextView.class);
        target.adLeftButton = Utils.findRequiredViewAsType(source, R.id.ad_left_button, "field 'adLeftButton'", TextView.class);
        target.adRightTitle = Utils.findRequiredViewAsType(source, R.id.ad_right_title, "field 'adRightTitle'", TextView.class);
        target.adRightInfo = Utils.findRequiredViewAsType(source, R.id.ad_right_info, "field 'adRightInfo'", TextView.class);
        target.adRightButton = Utils.findRequiredViewAsType(source, R.id.ad_right_button, "field 'adRightButton'", TextView.class);
        // The left and right ad containers are clickable. The title, info and button text views
        // bound above them have no listener of their own.
        view = Utils.findRequiredView(source, R.id.ll_ad_left, "field 'llAdLeft' and method 'onViewClicked'");
        target.llAdLeft = Utils.castView(view, R.id.ll_ad_left, "field 'llAdLeft'", LinearLayout.class);
        llAdLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ad_right, "field 'llAdRight' and method 'onViewClicked'");
        target.llAdRight = Utils.castView(view, R.id.ll_ad_right, "field 'llAdRight'", LinearLayout.class);
        llAdRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMessageOpen = Utils.findRequiredViewAsType(source, R.id.tv_message_open, "field 'tvMessageOpen'", TextView.class);
        // The open and close search containers each get a listener. tvMessageOpen and
        // tvMessageClose are bound as plain text views.
        view = Utils.findRequiredView(source, R.id.rl_search_open, "field 'rlSearchOpen' and method 'onViewClicked'");
        target.rlSearchOpen = Utils.castView(view, R.id.rl_search_open, "field 'rlSearchOpen'", RelativeLayout.class);
        rlSearchOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMessageClose = Utils.findRequiredViewAsType(source, R.id.tv_message_close, "field 'tvMessageClose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_search_close, "field 'rlSearchClose' and method 'onViewClicked'");
        target.rlSearchClose = Utils.castView(view, R.id.rl_search_close, "field 'rlSearchClose'", RelativeLayout.class);
        rlSearchCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both DragButton fields are bound without click listeners; this binding sets up no touch
        // handling for them.
        target.dragButton = Utils.findRequiredViewAsType(source, R.id.drag_button, "field 'dragButton'", DragButton.class);
        target.dragRecom = Utils.findRequiredViewAsType(source, R.id.drag_recom, "field 'dragRecom'", DragButton.class);
        // ivRecom, not dragRecom, is the view wired to the click method here.
        view = Utils.findRequiredView(source, R.id.iv_recom, "field 'ivRecom' and method 'onViewClicked'");
        target.ivRecom = Utils.castView(view, R.id.iv_recom, "field 'ivRecom'", ImageView.class);
        ivRecomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRecom = Utils.findRequiredViewAsType(source, R.id.tv_recom, "field 'tvRecom'", TextView.class);
        // The eighth and last clickable view. Its listener is also the last one removed in unbind.
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
        target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        ivSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Each lookup stands alone, so the order of these bindings does not affect the result.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FirstFragment target = this.target;
        // A second unbind throws instead of repeating the work on views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding counts as released from this point
        // on.
        this.target = null;

        // All 35 view fields are nulled so the fragment object no longer holds these views. The
        // fragment must not read any of them after this.
        target.tabLayout = null;
        target.viewPager = null;
        target.banner = null;
        target.vpFunction = null;
        target.llIndicators = null;
        target.llContainer = null;
        target.tvOpenLocation = null;
        target.tvLocation = null;
        target.ivLocation = null;
        target.llLocation = null;
        target.toolbar = null;
        target.collapsingLayout = null;
        target.appBar = null;
        target.tvSearch = null;
        target.tvSearch2 = null;
        target.adLeftTitle = null;
        target.adLeftInfo = null;
        target.adLeftButton = null;
        target.adRightTitle = null;
        target.adRightInfo = null;
        target.adRightButton = null;
        target.llAdLeft = null;
        target.llAdRight = null;
        target.tvMessageOpen = null;
        target.rlSearchOpen = null;
        target.tvMessageClose = null;
        target.rlSearchClose = null;
        target.dragButton = null;
        target.dragRecom = null;
        target.ivRecom = null;
        target.tvRecom = null;
        target.ivSign = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.refresh = null;

        // Each anonymous listener holds the fragment. Removing the listeners cuts that link from
        // views that may outlive the binding, and then the stored views are dropped too.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
        llAdLeftView.setOnClickListener(null);
        llAdLeftView = null;
        llAdRightView.setOnClickListener(null);
        llAdRightView = null;
        rlSearchOpenView.setOnClickListener(null);
        rlSearchOpenView = null;
        rlSearchCloseView.setOnClickListener(null);
        rlSearchCloseView = null;
        ivRecomView.setOnClickListener(null);
        ivRecomView = null;
        ivSignView.setOnClickListener(null);
        ivSignView = null;
    }
}
