// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.components;

/** The legend: when enabled, the chart draws each data set's colour and label under the chart. */
public class Legend extends ComponentBase {
}
