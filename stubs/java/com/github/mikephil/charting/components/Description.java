// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// Whether the chart shows a description (this app only turns it off; it has no text).
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
