// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right), with its label position and the space kept above the data. */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition pos) {
        labelPosition = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return labelPosition;
    }

    /** Space above the highest value, in percent of the range; used when no maximum is given. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        if (!customAxisMax) {
            axisMaximum = axisMaximum + Math.abs(axisMaximum - axisMinimum) / 100f * spaceTop;
        }
    }
}
