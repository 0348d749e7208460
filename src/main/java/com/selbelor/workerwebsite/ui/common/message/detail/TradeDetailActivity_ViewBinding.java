/*
 * Binds TradeDetailActivity's annotated view fields to the views in a layout and clears them
 * again. The constructor looks up each id under the given source view and stores it in the
 * matching field. findRequiredViewAsType throws if an id is missing or has the wrong type, so a
 * layout without one of these views fails here and not later with a null field. unbind nulls every
 * field and may run only once.
 */
package com.selbelor.workerwebsite.ui.common.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null on unbind, and that null marks the
     * binding as cleared.
     */
    private TradeDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the fields in the same order they are declared in the activity. Each string argument
     * names the field in the error that is thrown if the lookup fails.
     */
    public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'tvTopDesc'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call fails fast through the check
        // above.
        this.target = null;

        // Drops the activity's references to the views so they can be collected with the old
        // layout.
        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvTopDesc = null;
        target.tvPrice = null;
        target.tvState = null;
        target.tvPayWay = null;
        target.tvDesc = null;
        target.tvPayTime = null;
        target.tvNumber = null;
    }
}
