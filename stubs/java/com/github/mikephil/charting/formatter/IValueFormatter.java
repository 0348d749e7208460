// Stand-in for MPAndroidChart 3.0.x (not served by any registry): only the members this app calls.
// Turns a bar's value into the label BarChart draws above it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
