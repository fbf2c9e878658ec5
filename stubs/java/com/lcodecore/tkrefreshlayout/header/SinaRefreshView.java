/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written from this
 * project's callers: a refresh header with an arrow and a line of text that turns the arrow and
 * says "release" once pulled far enough, and shows a spinner while refreshing.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class SinaRefreshView extends FrameLayout implements IHeaderView {

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "释放刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        int size = dp(20);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);

        arrow = new ImageView(context);
        row.addView(arrow, new LinearLayout.LayoutParams(size, size));

        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        row.addView(progress, new LinearLayout.LayoutParams(size, size));

        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setText(TEXT_PULL);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(8);
        row.addView(text, textParams);

        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setArrowResource(@DrawableRes int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(@ColorInt int color) {
        text.setTextColor(color);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        arrow.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        if (fraction < 1f) {
            arrow.setRotation(0f);
            text.setText(TEXT_PULL);
        } else {
            arrow.setRotation(180f);
            text.setText(TEXT_RELEASE);
        }
    }

    @Override
    public void startAnim() {
        arrow.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        text.setText(TEXT_REFRESHING);
    }

    @Override
    public void reset() {
        arrow.setRotation(0f);
        arrow.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        text.setText(TEXT_PULL);
    }
}
