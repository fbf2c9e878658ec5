// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** What the renderer reads from a data set. */
public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getColor();

    boolean isDrawValuesEnabled();

    IValueFormatter getValueFormatter();

    void setValueTextSize(float size);

    float getValueTextSize();

    int getValueTextColor();
}
