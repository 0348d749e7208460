/*
 * Plays a 300 ms swap of two views in which both slide by their own width: outView moves out to
 * the left and inView comes in from the right.
 */
package com.selbelor.workerwebsite.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Swaps two panels: outView slides out to the left and is hidden, inView is shown and slides in
 * from the right.
 */
public class LeftOutRightInUtils {
    private static final long DURATION = 300;
    private final View outView;
    private final View inView;

    public LeftOutRightInUtils(Context context, View outView, View inView) {
        this.outView = outView;
        this.inView = inView;
    }

    public void startAnimation() {
        // RELATIVE_TO_SELF values are fractions of the view's own width, so going from 0 to -1
        // moves it exactly one width to the left.
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        out.setDuration(DURATION);
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(DURATION);
        outView.startAnimation(out);
        // outView is hidden at once. The parent still draws a gone child while its animation runs,
        // so the slide-out remains visible.
        outView.setVisibility(View.GONE);
        inView.setVisibility(View.VISIBLE);
        inView.startAnimation(in);
    }
}
