/*
 * Plays a circular reveal on a target view, centred on another view's middle, to show or hide the
 * target. On API levels below Lollipop it skips the animation, sets visibility at once and calls
 * the listener straight away. Otherwise it measures both views in window coordinates and picks a
 * radius that covers the target from that centre. It then runs a 200 ms decelerating animation and
 * reports the end through the optional AnimListener.
 */
package com.bradalia.peihuo2.view.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;

public class CircularRevealAnim {

    private AnimListener mListener;
    /**
     * Animation length in milliseconds, passed to Animator.setDuration.
     */
    public static final long DURATION = 200L;

    public interface AnimListener {
        void onShowAnimationEnd();

        void onHideAnimationEnd();
    }

    @SuppressLint("NewApi")
    private void actionOtherVisible(final boolean show, View view, final View target) {

        // Below Lollipop createCircularReveal does not exist, so the listener fires synchronously
        // inside show or hide.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (show) {
                target.setVisibility(View.VISIBLE);
                if (mListener != null) {
                    mListener.onShowAnimationEnd();
                }
            } else {
                target.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.onHideAnimationEnd();
                }
            }
        } else {

            // 获取 x0 y0 参数
            int x_0 = 0;
            int y_0 = 0;

            int location_x_y[] = new int[2];
            view.getLocationInWindow(location_x_y);

            // The reveal centre is the middle of the clicked view, in window coordinates.
            int x = location_x_y[0] + view.getWidth() / 2;
            int y = location_x_y[1] + view.getHeight() / 2;

            x_0 = x;
            y_0 = y;

            // 获取 x1 y1 参数
            int x_1 = 0;
            int y_1 = 0;

            int location_x_y2[] = new int[2];
            target.getLocationInWindow(location_x_y2);

            int x1 = location_x_y2[0] + target.getWidth() / 2;
            int y1 = location_x_y2[1] + target.getHeight() / 2;

            x_1 = x1;
            y_1 = y1;

            int a = 0;
            int b = 0;
            // Each axis distance runs to whichever edge of the target is farther from the centre.
            // For example, a centre at (100,50) and a target at (0,200) of size 400x300 give a =
            // 0+400-100 = 300.
            if (x_0 < x_1) {// 点A(x0, y0)水平在点B的左侧
                a = location_x_y2[0] + target.getWidth() - x_0;
            } else {
                a = x_0 - location_x_y2[0];
            }
            // Continuing that example, b = 200+300-50 = 450, so the radius is sqrt(90000+202500),
            // about 541.
            if (y_0 < y_1) {// 点A(x0, y0)垂直在点B的上侧
                b = location_x_y2[1] + target.getHeight() - y_0;
            } else {
                b = y_0 - location_x_y2[1];
            }

            float endRadius = (float) Math.sqrt(a * a + b * b);//结束半径

            float startRadius = 0f;//开始半径

            // Hiding swaps the radii so the circle shrinks from full size to zero.
            if (show) {
                startRadius = 0;
            } else {
                startRadius = endRadius;
                endRadius = 0;
            }

            // The reveal centre is given in the target's own coordinates.
            Animator anim = ViewAnimationUtils.createCircularReveal(
                    target,
                    x_0 - location_x_y2[0],
                    y_0 - location_x_y2[1],
                    startRadius,
                    endRadius);

            // The target must be visible during the animation, including when hiding. It is set to
            // GONE only once the shrink ends.
            target.setVisibility(View.VISIBLE);
            anim.setDuration(DURATION);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // mListener is read when the animation ends, so a listener set after show or
                    // hide still gets the callback.
                    if (show) {
                        target.setVisibility(View.VISIBLE);
                        if (mListener != null) {
                            mListener.onShowAnimationEnd();
                        }
                    } else {
                        target.setVisibility(View.GONE);
                        if (mListener != null) {
                            mListener.onHideAnimationEnd();
                        }
                    }

                }
            });

            anim.start();
        }
    }

    /**
     * 显示
     *
     * @param view 点击控件view
     */
    public void show(View view, View target) {

        // 执行动画
        actionOtherVisible(true, view, target);

    }

    /**
     * 隐藏
     *
     * @param view 点击控件view
     */
    public void hide(View view, View target) {

        // 执行动画
        actionOtherVisible(false, view, target);

    }

    public void setAnimListener(AnimListener listener) {
        this.mListener = listener;
    }

}
