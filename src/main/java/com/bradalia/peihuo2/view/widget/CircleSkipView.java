/*
 * Draws a circular skip button whose progress arc fills from twelve o'clock clockwise over a fixed
 * countdown. reStart posts the tick runnable, which adds STEP to elapsed, redraws and posts itself
 * again until DURATION; stop and detaching from the window remove it. onDraw sizes everything from
 * the view's current width and height, so the button scales with its layout.
 */
package com.bradalia.peihuo2.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 启动页广告右上角的“跳过”按钮：实心圆底、外圈描边，一条进度弧随倒计时走完一圈。
 * reStart() 从头开始倒计时，stop() 停在当前位置。点击由调用方通过 setOnClickListener 处理。
 */
public class CircleSkipView extends View {
    /** 倒计时总时长，与启动页显示广告后等待的 3 秒一致。 */
    private static final long DURATION = 3000;
    /** 每次刷新进度的间隔。 */
    private static final long STEP = 100;

    /**
     * One Paint is reused for every layer, so each layer in onDraw sets the style, width and
     * colour it needs.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    /** 外圈线宽，单位像素。 */
    private static final int OUT_LINE_WIDTH = 2;
    private static final String TEXT = "跳过";

    private int outLineColor = Color.BLACK;
    private int inCircleColor = Color.GRAY;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;

    /** 已走过的时间，0 到 DURATION。 */
    private long elapsed;

    /**
     * Runs on the view's handler; 3000 ms in steps of 100 ms means 30 ticks from 0 to a full
     * circle.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Capped at DURATION so the arc never goes past 360 degrees.
            elapsed = Math.min(DURATION, elapsed + STEP);
            invalidate();
            // Stops posting once the end is reached; nothing is called back when the countdown
            // finishes, so the caller runs its own timing.
            if (elapsed < DURATION) {
                postDelayed(this, STEP);
            }
        }
    };

    public CircleSkipView(Context context) {
        this(context, null);
    }

    public CircleSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    public void setInCircleColor(int color) {
        inCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    /** 进度弧的线宽，单位像素。 */
    public void setProgressLineWidth(int width) {
        progressLineWidth = width;
        invalidate();
    }

    /** 进度归零并重新开始倒计时。 */
    public void reStart() {
        // Removing the pending tick first keeps repeated reStart calls from running two countdowns
        // at double speed.
        removeCallbacks(tick);
        elapsed = 0;
        invalidate();
        // The first step comes after 100 ms, so the arc is empty at first.
        postDelayed(tick, STEP);
    }

    /** 停止倒计时，进度停在当前位置。 */
    public void stop() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the pending runnable from running for a view that has been removed.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the thicker stroke is subtracted so the strokes stay inside the view: 100 by 80 px
        // with an 8 px arc gives radius 40 - 4 = 36.
        float radius = Math.min(cx, cy) - Math.max(OUT_LINE_WIDTH, progressLineWidth) / 2f;
        // A view too small for its strokes draws nothing.
        if (radius <= 0) {
            return;
        }

        // 实心圆底
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, radius, paint);

        // 外圈
        paint.setStyle(Paint.Style.STROKE);
        // The STROKE style set here is still active for the progress arc below.
        paint.setStrokeWidth(OUT_LINE_WIDTH);
        paint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, radius, paint);

        // 进度弧，从 12 点方向顺时针
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(progressColor);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep is in proportion to elapsed: 1500 ms of 3000 gives 180 degrees starting from
        // -90, the top.
        canvas.drawArc(arcRect, -90, 360f * elapsed / DURATION, false, paint);

        // 中间文字
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.6f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Moving the baseline down by half of ascent plus descent centres the text's height on cy
        // instead of placing its baseline there.
        canvas.drawText(TEXT, cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
