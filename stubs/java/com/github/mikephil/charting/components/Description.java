// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.components;

/** The chart's description; this project only switches it off. */
public class Description extends ComponentBase {
}
