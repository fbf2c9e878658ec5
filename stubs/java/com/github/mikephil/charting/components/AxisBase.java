// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/** An axis: its range (given or taken from the data), labels, label formatter and lines. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor = Color.rgb(224, 224, 224);
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private int labelCount = 6;
    private boolean forceLabels = false;
    protected boolean customAxisMin = false;
    protected boolean customAxisMax = false;
    protected float axisMinimum = 0f;
    protected float axisMaximum = 0f;

    /** Sets the label formatter; null goes back to the default (plain number). */
    public void setValueFormatter(IAxisValueFormatter f) {
        valueFormatter = f;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            DecimalFormat format = new DecimalFormat("###,###,##0.##");
            valueFormatter = (value, axis) -> format.format(value);
        }
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** Width in dp, as given. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** Number of labels (kept within 2..25); the step is rounded to an even number. */
    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels, evenly from the axis minimum to its maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    /** The axis minimum: the one given, otherwise the one computed from the data. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * Computes the range from the data's minimum and maximum, keeping a minimum or maximum that was
     * given. An empty range is widened by one on each side.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    /** Label positions: forced ones evenly spaced, otherwise multiples of a rounded step. */
    public float[] computeLabelValues() {
        float min = axisMinimum;
        float max = axisMaximum;
        double range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            return new float[0];
        }
        if (forceLabels) {
            float[] values = new float[labelCount];
            double step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                values[i] = (float) (min + i * step);
            }
            return values;
        }
        double step = roundStep(range / (labelCount - 1));
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) {
            n++;
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + i * step;
            values[i] = (float) (v == 0.0 ? 0.0 : v);
        }
        return values;
    }

    /** Rounds a step up to 1, 2, 5 or 10 times a power of ten. */
    private static double roundStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice;
        if (fraction <= 1) {
            nice = 1;
        } else if (fraction <= 2) {
            nice = 2;
        } else if (fraction <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return nice * magnitude;
    }
}
