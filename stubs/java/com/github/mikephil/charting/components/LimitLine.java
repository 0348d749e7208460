// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// The app only declares a field of this type and never creates one.
package com.github.mikephil.charting.components;

public class LimitLine {
}
