/*
 * Wraps ViewPager with a switch that can turn off swipe paging while keeping programmatic page
 * changes. When canScroll is false, both touch hooks return false, so the pager neither takes
 * gestures from its children nor handles them itself. setCurrentItem still changes pages either
 * way.
 */
package com.selbelor.workerwebsite.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoTranslateViewPager extends ViewPager {

    public NoTranslateViewPager(Context context) {
        super(context);
    }

    public NoTranslateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 为 false 时不响应滑动手势
     */
    private boolean canScroll = true;

    public void setCanScroll(boolean canSroll) {
        this.canScroll = canSroll;
    }

    /**
     * Passes straight through to ViewPager and adds no behaviour, like both setCurrentItem
     * overrides.
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll)
            return false;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canScroll)
            return false;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
