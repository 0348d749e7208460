// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// One bar: its x position and its height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
