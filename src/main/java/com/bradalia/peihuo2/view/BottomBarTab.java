/*
 * Builds one bottom-menu tab in code: a vertical icon-and-title block filling the frame and a red
 * badge laid over it. setSelected swaps the icon resource and title colour, and the setUnreadCount
 * overloads show a number, "99+", a small dot or nothing. The badge's minimum size and padding
 * come from the no-argument setUnreadCountTextSize, which the constructor and non-empty badge
 * texts call.
 */
package com.bradalia.peihuo2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部菜单的一项：图标（选中时换成 selectIcon）、标题和右上角的未读角标。
 */
public class BottomBarTab extends FrameLayout {

    /**
     * Grey for unselected titles, blue for the selected one; both colours are fully opaque.
     */
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF448AFF;

    private final int mIcon;
    private final int mSelectIcon;
    private final ImageView mIvIcon;
    private final TextView mTvTitle;
    private final TextView mTvUnread;
    /**
     * Kept in sp and turned into pixels only when the badge size is recalculated.
     */
    private float mUnreadTextSize = 10;

    public BottomBarTab(Context context, int icon, int selectIcon, String title) {
        super(context);
        mIcon = icon;
        mSelectIcon = selectIcon;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);

        mIvIcon = new ImageView(context);
        mIvIcon.setImageResource(icon);
        content.addView(mIvIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTvTitle.setTextColor(COLOR_NORMAL);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        content.addView(mTvTitle, titleParams);
        // The content block fills the frame and is centred, so icon and title stay in the middle
        // however wide the bar makes the tab.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mTvUnread = new TextView(context);
        mTvUnread.setTextColor(Color.WHITE);
        mTvUnread.setGravity(Gravity.CENTER);
        mTvUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, mUnreadTextSize);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFFF2640);
        badge.setCornerRadius(dp(10));
        mTvUnread.setBackground(badge);
        mTvUnread.setVisibility(GONE);
        // Centred at the top and then moved 20 dp right of centre, which places the badge over the
        // upper right of the 24 dp icon.
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        badgeParams.leftMargin = dp(20);
        badgeParams.topMargin = dp(2);
        addView(mTvUnread, badgeParams);
        // Run once the badge exists so it starts with a minimum size matching the default 10 sp
        // text.
        setUnreadCountTextSize();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Called by BottomBar for each tab when it is added and on every switch, so the icon
        // always matches the selected state.
        mIvIcon.setImageResource(selected ? mSelectIcon : mIcon);
        mTvTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /**
     * 角标文字大小（sp）。
     */
    public BottomBarTab setUnreadCountTextSize(int sp) {
        // Only the text size changes here; the minimum size and padding keep their old values
        // until setUnreadCountTextSize() or a non-empty setUnreadCount runs.
        mUnreadTextSize = sp;
        mTvUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * 按当前角标文字大小重新计算角标的最小尺寸和内边距。
     */
    public BottomBarTab setUnreadCountTextSize() {
        // Makes the badge at least one text height plus 4 dp square: 10 sp with a scaled density
        // of 3 gives 30 + 12 = 42 px.
        int size = spToPx(mUnreadTextSize) + dp(4);
        mTvUnread.setMinWidth(size);
        mTvUnread.setMinHeight(size);
        mTvUnread.setPadding(dp(3), 0, dp(3), 0);
        return this;
    }

    /**
     * 未读数：0 及以下隐藏角标，超过 99 显示 "99+"。
     */
    public void setUnreadCount(int num) {
        // Zero and negative counts both clear the text and hide the badge entirely, not as a dot.
        if (num <= 0) {
            mTvUnread.setText("");
            mTvUnread.setVisibility(GONE);
        } else {
            // 150 shows "99+", 7 shows "7"; both go through the string overload, which also makes
            // the badge visible.
            setUnreadCount(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    /**
     * 显示角标文字；空字符串显示为一个小红点。
     */
    public void setUnreadCount(String text) {
        mTvUnread.setText(text);
        LayoutParams params = (LayoutParams) mTvUnread.getLayoutParams();
        // An empty text drops the minimum size and padding so the badge shrinks to a fixed 8 by 8
        // dp dot.
        if (text.isEmpty()) {
            mTvUnread.setMinWidth(0);
            mTvUnread.setMinHeight(0);
            mTvUnread.setPadding(0, 0, 0, 0);
            params.width = dp(8);
            params.height = dp(8);
        } else {
            setUnreadCountTextSize();
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = LayoutParams.WRAP_CONTENT;
        }
        // The params object is changed in place and set again so the new width and height get laid
        // out.
        mTvUnread.setLayoutParams(params);
        mTvUnread.setVisibility(VISIBLE);
    }

    private int dp(float value) {
        // The cast drops the fraction instead of rounding, so 2 dp at density 2.75 gives 5 px, not
        // 6.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int spToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
