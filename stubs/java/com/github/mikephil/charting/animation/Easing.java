// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// BarChart animates Linear options with a linear interpolator.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear
    }
}
