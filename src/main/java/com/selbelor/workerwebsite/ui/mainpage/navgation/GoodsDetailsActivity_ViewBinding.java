/*
 * Binds GoodsDetailsActivity's view fields by resource ID and can clear them again. The
 * one-argument constructor searches the window's decor view, and the other searches a given root
 * view. Each lookup must find a view of the stated type, or binding fails with the field name in
 * the message. unbind sets all fields and the target to null and throws if it is called again.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This reference is non-null only while bindings are active.
     */
    private GoodsDetailsActivity target;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
        target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.goodIntro = Utils.findRequiredViewAsType(source, R.id.good_intro, "field 'goodIntro'", TextView.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting the target to null first makes a repeated unbind fail fast instead of clearing
        // fields twice.
        this.target = null;

        target.banner = null;
        target.goodTitle = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.goodIntro = null;
        target.tvIndicator = null;
        target.rlTitle = null;
    }
}
