/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written from this
 * project's callers: a layout around one content view (a list or a scroll view). Pulling the
 * content down from its top past the header's height, or calling startRefresh(), shows the
 * header's refreshing state and calls the listener's onRefresh; finishRefreshing() puts the
 * content back. A pull-down let go short of that calls onRefreshCanceled. Pulling up from the content's bottom calls onLoadMore when load-more is enabled
 * (finishLoadmore() ends it), or only lets the content bounce when the bottom overscroll is
 * shown; with both off the content does not move up.
 */
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /** Pulling further than this and letting go refreshes (or loads more, upwards). */
    private final int headHeight;
    private final int maxPull;
    private final int touchSlop;

    private IHeaderView headerView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean overScrollBottomShow = true;

    private boolean refreshing;
    private boolean loadingMore;

    private int dragMode = DRAG_NONE;
    private float downY;
    /** How far the content is moved: down while positive, up while negative. */
    private float offset;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headHeight = (int) (60 * density);
        maxPull = (int) (150 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, headHeight, Gravity.TOP));
        moveTo(offset);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOverScrollBottomShow(boolean show) {
        overScrollBottomShow = show;
    }

    /** Shows the refreshing header and calls onRefresh, as a pull-down would. */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        beginRefresh();
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.reset();
        }
        if (offset > 0) {
            animateTo(0);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (offset < 0) {
            animateTo(0);
        }
    }

    private void beginRefresh() {
        refreshing = true;
        animateTo(headHeight);
        if (headerView != null) {
            headerView.startAnim();
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** The child that is not the header. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (headerView == null || child != headerView.getView()) {
                return child;
            }
        }
        return null;
    }

    private void moveTo(float y) {
        offset = y;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (headerView != null) {
            // the header hangs just above the content's top edge
            headerView.getView().setTranslationY(Math.max(y, 0) - headHeight);
        }
    }

    private void animateTo(float y) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, y);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        animator.start();
    }

    /** Starts a drag when the move goes past the touch slop where the content can scroll no more. */
    private boolean startDragIfNeeded(MotionEvent ev) {
        View content = getContentView();
        if (content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        if (dy > touchSlop && !refreshing && !content.canScrollVertically(-1)) {
            dragMode = DRAG_DOWN;
        } else if (dy < -touchSlop && !loadingMore && (enableLoadmore || overScrollBottomShow)
                && !content.canScrollVertically(1)) {
            dragMode = DRAG_UP;
        } else {
            return false;
        }
        downY = ev.getY();
        if (animator != null) {
            animator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    return startDragIfNeeded(ev);
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE && !startDragIfNeeded(ev)) {
                    return true;
                }
                // the content follows the finger at half its speed
                float pulled = (ev.getY() - downY) / 2;
                if (dragMode == DRAG_DOWN) {
                    moveTo(Math.min(Math.max(pulled, 0), maxPull));
                    if (headerView != null) {
                        headerView.onPullingDown(offset / headHeight);
                    }
                } else {
                    moveTo(Math.max(Math.min(pulled, 0), -maxPull));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        int mode = dragMode;
        dragMode = DRAG_NONE;
        if (mode == DRAG_DOWN) {
            if (offset >= headHeight) {
                beginRefresh();
            } else {
                if (headerView != null) {
                    headerView.reset();
                }
                animateTo(0);
                if (listener != null) {
                    listener.onRefreshCanceled();
                }
            }
        } else if (mode == DRAG_UP) {
            if (enableLoadmore && -offset >= headHeight) {
                loadingMore = true;
                animateTo(-headHeight);
                if (listener != null) {
                    listener.onLoadMore(this);
                }
            } else {
                animateTo(0);
            }
        }
    }
}
