/*
 * Connects the three views of a SettleAreaAdapter3.AreaHolder3 row to the holder's fields and
 * later clears them. The constructor looks up each view by id inside the row's root view. unbind
 * sets the fields back to null so the holder no longer refers to those views.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class SettleAreaAdapter3$AreaHolder3_ViewBinding  implements Unbinder {

    private SettleAreaAdapter3.AreaHolder3 target;

    public SettleAreaAdapter3$AreaHolder3_ViewBinding(SettleAreaAdapter3.AreaHolder3 target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SettleAreaAdapter3.AreaHolder3 target = this.target;
        // The target is cleared on the first unbind, so a second call finds it null and throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivSelect = null;
        target.rlItem = null;
    }
}
