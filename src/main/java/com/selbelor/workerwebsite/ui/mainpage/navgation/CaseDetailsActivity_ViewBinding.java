/*
 * Binds CaseDetailsActivity's view fields by resource ID and can clear them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root view. Each lookup must find a view of the stated type, or binding fails with the
 * field name in the message. unbind sets every bound field and the stored target to null, and a
 * second call throws.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class CaseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind, and null marks the bindings as already cleared.
     */
    private CaseDetailsActivity target;

    public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    }

    @Override
    public void unbind() {
        CaseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so any later unbind reaches the throw
        // above.
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.tvTitle = null;
        target.money = null;
        target.intro = null;
        target.recyclerView = null;
        target.area = null;
    }
}
