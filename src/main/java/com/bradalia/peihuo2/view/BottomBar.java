/*
 * Lays out BottomBarTab views side by side in equal widths and tracks which index is selected.
 * addItem gives each tab its index and a click handler that leads into select, the same path
 * setCurrentItem takes; select switches the selected state of the old and new tab and tells the
 * single listener.
 */
package com.bradalia.peihuo2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单栏：横向等分排列的 BottomBarTab。
 * 第一个加入的 tab 即为初始选中项；点击 tab 或 setCurrentItem 都会回调 OnTabSelectedListener。
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0 before any tab exists, which is why the first added tab comes up selected.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is taken before the tab is added, so the first tab is 0, the second 1, and the
        // click handler keeps that index.
        final int position = mTabs.size();
        tab.setSelected(position == mCurrentPosition);
        tab.setOnClickListener(v -> select(position));
        mTabs.add(tab);
        // Zero width with weight 1 gives each tab an equal share of the bar, e.g. 4 tabs in 1080
        // px get 270 px each.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 与点击该 tab 相同：当前项则回调 onTabReselected，否则切换并回调 onTabSelected / onTabUnselected。
     */
    public void setCurrentItem(int position) {
        select(position);
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public BottomBarTab getItem(int index) {
        return mTabs.get(index);
    }

    /**
     * Expects position to index an added tab; mCurrentPosition changes only here.
     */
    private void select(int position) {
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        // The index is updated before the tabs are redrawn and the listener runs, so
        // getCurrentItemPosition already returns the new index inside the callbacks.
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            // onTabSelected is called before onTabUnselected, so code that needs to leave the old
            // tab first should not rely on that order.
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
