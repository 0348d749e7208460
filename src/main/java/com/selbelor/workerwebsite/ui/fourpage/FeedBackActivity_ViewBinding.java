/*
 * Connects FeedBackActivity's view fields to the views under a root view, sends submit clicks to
 * onViewClicked, and undoes both on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Each lookup needs a view with the given id and type, and the
 * quoted name appears in the error it reports. unbind may run only once: it clears the activity
 * reference first, so a second call throws IllegalStateException.
 */
package com.selbelor.workerwebsite.ui.fourpage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept so unbind can still remove the click listener after the activity's tvSubmit field is
     * cleared.
     */
    private View tvSubmitView;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'recyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the tvSubmit field and the click binding.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // DebouncingOnClickListener ignores taps that arrive before the current click is handled,
        // so a quick double tap does not send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.title = null;
        target.right = null;
        target.rlTitle = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.etDesc = null;
        target.recyclerView = null;
        target.tvSubmit = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
