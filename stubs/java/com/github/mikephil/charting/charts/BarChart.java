// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers:
// a plain chart renderer that keeps what it is given and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars as plain rectangles from zero to each entry's value, getData().getBarWidth() x-units
 * wide and centred on the entry's x; the value text above (or just inside the top of) each bar.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Whether a grey full-height bar is drawn behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** The x range takes in half a bar on each side; the y range always takes in zero. */
    @Override
    protected void calcMinMax() {
        float half = data.getBarWidth() / 2f;
        xAxis.calculate(data.getXMin() - half, data.getXMax() + half);
        float yMin = Math.min(0f, data.getYMin());
        float yMax = Math.max(0f, data.getYMax());
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    private RectF barRect(BarEntry e) {
        float half = data.getBarWidth() / 2f;
        float y = e.getY() * phaseY;
        return new RectF(px(e.getX() - half), py(Math.max(y, 0f)), px(e.getX() + half), py(Math.min(y, 0f)));
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF bar = barRect(set.getEntryForIndex(i));
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar.left, c.top, bar.right, c.bottom, paint);
                }
                paint.setColor(set.getColor());
                canvas.drawRect(bar, paint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler);
                if (text == null) {
                    continue;
                }
                RectF bar = barRect(e);
                float y = drawValueAboveBar ? bar.top - dp(3f) : bar.top + paint.getTextSize() + dp(2f);
                canvas.drawText(text, bar.centerX(), y, paint);
            }
        }
    }
}
