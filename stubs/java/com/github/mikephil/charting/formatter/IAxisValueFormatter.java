// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into the label drawn at that position. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
