// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// Turns an axis value into the label BarChart draws beside the axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
