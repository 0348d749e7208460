// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// Holds the area of the chart where BarChart draws its bars (handed to value formatters).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
