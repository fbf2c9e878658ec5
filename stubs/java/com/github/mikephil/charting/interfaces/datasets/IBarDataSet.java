// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A data set drawn as bars. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
