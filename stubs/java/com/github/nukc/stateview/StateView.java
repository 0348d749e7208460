// Stand-in for StateView (com.github.nukc; not served by any registry): only the members this app
// calls. inject() puts an empty, hidden StateView over a page's root; setRetryResource() sets the
// layout it inflates for the retry state.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public class StateView extends FrameLayout {

    private int mRetryResource;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * Adds a hidden StateView to the root when the root can hold an overlay (FrameLayout family
     * other than scroll views, RelativeLayout); otherwise it stays detached. Null for a null root.
     */
    public static StateView inject(View root) {
        if (root == null) return null;
        StateView stateView = new StateView(root.getContext());
        boolean overlay = (root instanceof FrameLayout && !(root instanceof ScrollView)
                && !(root instanceof HorizontalScrollView) && !(root instanceof NestedScrollView))
                || root instanceof RelativeLayout;
        if (overlay) {
            ((ViewGroup) root).addView(stateView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return stateView;
    }

    public void setRetryResource(int retryResource) {
        mRetryResource = retryResource;
    }
}
