// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart with an x axis and a left and right y axis. It keeps the zoom/drag settings (the plain
 * chart takes no gestures) and draws: grid background, grid lines, axis lines, the data (by the
 * subclass), the values, the axis labels, the border and the legend.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = false;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders = false;
    /** Border width in dp. */
    private float borderWidth = 1f;
    /** Values are drawn only while there are fewer entries than this. */
    private int maxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // The plain chart takes no gestures: the zoom and drag settings have nothing to change.
    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    @Override
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            if (data.getEntryCount() > 0) {
                calcMinMax();
            }
        }
        invalidate();
    }

    /** Sets the axis ranges from the data (which has entries); values given to the axes stay. */
    protected void calcMinMax() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        // Both y axes get the whole data range here. MPAndroidChart's YAxis adds 10% of space
        // above and below by default and ranges each axis only over the data sets that depend on
        // it.
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    /** True when values are to be drawn: there are fewer entries than the maximum visible count. */
    protected boolean valuesVisible() {
        return data.getEntryCount() < maxVisibleCount;
    }

    /** Screen x of the x value x. */
    protected float px(float x) {
        RectF c = viewPortHandler.getContentRect();
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return c.left + (x - xAxis.getAxisMinimum()) / range * c.width();
    }

    /** Screen y of the y value y, on the left axis. */
    protected float py(float y) {
        RectF c = viewPortHandler.getContentRect();
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return c.bottom - (y - axisLeft.getAxisMinimum()) / range * c.height();
    }

    /** Draws the entries of every data set inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value text of every data set. */
    protected abstract void drawValues(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        float[] xLabels = xAxis.computeLabelValues();
        float[] leftLabels = axisLeft.computeLabelValues();
        float[] rightLabels = axisRight.computeLabelValues();

        // The content edges start from 8 dp plus the space for labels and values. MPAndroidChart
        // starts each offset from a 15 dp minimum by default.
        float top = dp(8f);
        float bottom = dp(8f);
        float left = dp(8f) + yLabelWidth(axisLeft, leftLabels);
        float right = dp(8f) + yLabelWidth(axisRight, rightLabels);
        float valueSpace = maxValueTextSize() * 1.3f;
        top += valueSpace;
        float xLabelHeight = xLabelHeight(xLabels);
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            top += xLabelHeight;
        } else {
            bottom += xLabelHeight;
        }
        float legendHeight = legendHeight();
        bottom += legendHeight + dp(getExtraBottomOffset());
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        RectF c = viewPortHandler.getContentRect();

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(c, paint);
        }

        drawGridAndAxisLines(canvas, c, xLabels, leftLabels);
        drawData(canvas);
        if (valuesVisible()) {
            drawValues(canvas);
        }
        drawXLabels(canvas, c, xLabels);
        drawYLabels(canvas, c, axisLeft, leftLabels, true);
        drawYLabels(canvas, c, axisRight, rightLabels, false);

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(borderWidth));
            canvas.drawRect(c, paint);
        }
        drawLegend(canvas, getHeight() - dp(4f) - legendHeight + dp(2f));
    }

    private float maxValueTextSize() {
        float size = 0f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.isDrawValuesEnabled()) {
                size = Math.max(size, dp(set.getValueTextSize()));
            }
        }
        return size;
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter().getFormattedValue(value, axis);
    }

    private float yLabelWidth(YAxis axis, float[] values) {
        if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : values) {
            String text = label(axis, v);
            if (text != null) {
                width = Math.max(width, paint.measureText(text));
            }
        }
        return width + dp(6f);
    }

    private float xLabelHeight(float[] values) {
        if (!xAxis.isEnabled()) {
            return 0f;
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        float lineHeight = paint.getTextSize() * 1.2f;
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float height = 0f;
        for (float v : values) {
            String text = label(xAxis, v);
            if (text == null) {
                continue;
            }
            String[] lines = text.split("\n");
            float width = 0f;
            for (String line : lines) {
                width = Math.max(width, paint.measureText(line));
            }
            float h = lines.length * lineHeight;
            height = Math.max(height, (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * h));
        }
        return height + dp(6f);
    }

    private void drawGridAndAxisLines(Canvas canvas, RectF c, float[] xLabels, float[] leftLabels) {
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(1f));
            for (float v : xLabels) {
                canvas.drawLine(px(v), c.top, px(v), c.bottom, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(1f));
            for (float v : leftLabels) {
                canvas.drawLine(c.left, py(v), c.right, py(v), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top : c.bottom;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
        // The right axis gets its line here, but this stub never draws its grid lines. In
        // MPAndroidChart, the right axis draws grid lines when it and its grid lines are enabled,
        // as they are by default.
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            paint.setStrokeWidth(dp(axisRight.getAxisLineWidth()));
            canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
        }
    }

    private void drawXLabels(Canvas canvas, RectF c, float[] values) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(xAxis.getLabelRotationAngle() == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
        float lineHeight = paint.getTextSize() * 1.2f;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        for (float v : values) {
            String text = label(xAxis, v);
            if (text == null) {
                continue;
            }
            String[] lines = text.split("\n");
            float x = px(v);
            float y = top ? c.top - dp(4f) - (lines.length - 1) * lineHeight : c.bottom + dp(4f) + paint.getTextSize();
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], x, y + i * lineHeight, paint);
            }
            canvas.restore();
        }
    }

    private void drawYLabels(Canvas canvas, RectF c, YAxis axis, float[] values, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        float x;
        if (leftSide) {
            paint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? c.left - dp(4f) : c.left + dp(4f);
        } else {
            paint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? c.right + dp(4f) : c.right - dp(4f);
        }
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        for (float v : values) {
            String text = label(axis, v);
            if (text == null) {
                continue;
            }
            float y = c.bottom - (v - axis.getAxisMinimum()) / range * c.height() + paint.getTextSize() / 3f;
            canvas.drawText(text, x, y, paint);
        }
    }

    private float legendHeight() {
        Legend legend = getLegend();
        if (!legend.isEnabled() || !hasLegendEntries()) {
            return 0f;
        }
        return dp(legend.getTextSize()) * 1.5f;
    }

    private boolean hasLegendEntries() {
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                return true;
            }
        }
        return false;
    }

    /** One colour square and label per data set that has a label, in a row. */
    private void drawLegend(Canvas canvas, float baseline) {
        Legend legend = getLegend();
        if (!legend.isEnabled() || !hasLegendEntries()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        // The colour square is as large as the legend text here. MPAndroidChart sizes the legend
        // form by the legend's own form size, which is separate from its text size.
        float size = paint.getTextSize();
        float x = dp(8f);
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (TextUtils.isEmpty(set.getLabel())) {
                continue;
            }
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size + dp(4f);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, baseline, paint);
            x += paint.measureText(set.getLabel()) + dp(12f);
        }
    }
}
