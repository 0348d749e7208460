// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// A vertical axis (BarChart has one on each side).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
