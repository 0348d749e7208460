/*
 * Lets a frame layout be dragged around inside its parent while taps still reach its children.
 * Both touch callbacks feed the same handle method, which records the touch start, decides when
 * movement passes the system touch slop and then moves the view by each raw-coordinate delta. Once
 * a drag starts, intercepting the events takes the gesture away from the children, so releasing
 * the finger after a drag does not count as a click.
 */
package com.selbelor.workerwebsite.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 可拖动的悬浮按钮: a container that follows the finger inside its parent. A tap is passed on to
 * the children (or its own click listener); a drag moves it and is not a click.
 */
public class DragButton extends FrameLayout {

    /**
     * downX/downY hold the screen position of the touch start and are used for the slop test.
     * lastX/lastY hold the previous event's position and are used for the per-move delta.
     */
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private final int touchSlop;

    public DragButton(Context context) {
        this(context, null);
    }

    public DragButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When handle reports a drag, this returns true and the children get ACTION_CANCEL, so a
        // button inside the frame will not fire after being dragged.
        return handle(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handle(event);
        // This runs only when no child took the touch. A release without a drag becomes this
        // view's own click.
        if (!dragging && event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /**
     * @return true while the view is being dragged
     */
    private boolean handle(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts as a drag only past the touch slop. With a slop of 8px, a 5px
                // wobble is still a tap and a 10px move starts dragging.
                if (!dragging && (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop)) {
                    dragging = true;
                    // This stops scrolling ancestors from taking the gesture while the view is
                    // being moved.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    View parent = (ViewGroup) getParent();
                    // Raw screen coordinates are used because event coordinates are relative to
                    // the view itself and would shift as the view moves.
                    float x = getX() + ev.getRawX() - lastX;
                    float y = getY() + ev.getRawY() - lastY;
                    // The view is kept inside the parent's bounds. In a 1080px-wide parent, a
                    // 150px-wide view has x in [0, 930], and a parent narrower than the view pins
                    // it at 0.
                    setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
                }
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                break;
            default:
                break;
        }
        return dragging;
    }
}
