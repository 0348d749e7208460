/*
 * Binds MessageListActivity's annotated views and wires the click on the info view to
 * onViewClicked. The constructor looks up each required id under the source view.
 * findRequiredViewAsType and castView throw if an id is missing or has the wrong type. The info
 * view is also kept in a field so that unbind can detach its click listener after nulling the
 * activity's fields. unbind may run only once, because the cleared target is what marks the
 * binding as done.
 */
package com.selbelor.workerwebsite.ui.common.message.list;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, and that null is what makes a second unbind throw.
     */
    private MessageListActivity target;

    /**
     * Held only so unbind can remove the click listener from the same view it was set on.
     */
    private View infoView;

    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Uses the window's decor view as the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // The info view is found once as a plain View and then cast, because it serves both as a
        // field and as a click source. The message names both in case the lookup fails.
        View view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'onViewClicked'");
        target.info = Utils.castView(view, R.id.info, "field 'info'", TextView.class);
        infoView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another, so a
        // quick double tap starts the profile screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        // Throws if called again after the bindings have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.recyclerView = null;
        target.refresh = null;
        target.llNoData = null;
        // Nulls the activity's view fields so they no longer point at the old layout.
        target.info = null;

        // Detaches the click listener before dropping the reference, so the view no longer calls
        // back into the activity.
        infoView.setOnClickListener(null);
        infoView = null;
    }
}
