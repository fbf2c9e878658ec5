/*
 * Wraps a focusable PopupWindow built from PopupWindowBuilder settings. create copies the
 * builder's values into a new instance and build makes the PopupWindow, so settings take effect
 * only at create. Both show methods first dim the Activity window if enabled, and onDismiss puts
 * the window back and clears the showing flag that callers set themselves.
 */
package com.bradalia.peihuo2.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 由 PopupWindowBuilder 创建的弹出窗口；可在显示时把所在 Activity 的背景调暗，关闭时恢复。
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    private final Context mContext;
    private final View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mIsBackgroundDark;
    private float mBackgroundDarkValue = 0.5f;
    /**
     * Created in build, so every public method assumes the instance came from
     * PopupWindowBuilder.create.
     */
    private PopupWindow mPopupWindow;
    /**
     * Holds the dimmed Activity window only while the popup is showing, so onDismiss knows whether
     * there is anything to restore.
     */
    private Window mWindow;
    /**
     * Not tied to the PopupWindow's own state: it becomes true only through setIsShowing and false
     * only in onDismiss.
     */
    private boolean mIsShowing;

    private CustomPopWindow(Context context, View contentView) {
        mContext = context;
        mContentView = contentView;
    }

    private CustomPopWindow build() {
        // The focusable flag lets the popup take key input, including back, which closes it.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        // A background together with outside touchability lets a tap outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(this);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Dims before showing so the popup never appears over an undimmed screen.
        darkenBackground();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darkenBackground();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * 调用方在显示后置为 true；窗口关闭时自动恢复为 false。
     */
    public void setIsShowing(boolean isShowing) {
        mIsShowing = isShowing;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        // Runs on any close, whether from dissmiss, back or an outside tap.
        mIsShowing = false;
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1.0f;
            mWindow.setAttributes(params);
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Cleared so a later close without dimming does not reset a window it no longer owns.
            mWindow = null;
        }
    }

    private void darkenBackground() {
        // Dimming needs both the builder flag and an Activity context; with an application context
        // the popup shows without dimming.
        if (mIsBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // The alpha applies to the whole Activity window: 0.5 leaves it half transparent, 1
            // changes nothing.
            params.alpha = mBackgroundDarkValue;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mIsBackgroundDark;
        private float mBackgroundDarkValue = 0.5f;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mIsBackgroundDark = isDark;
            return this;
        }

        /**
         * 背景变暗后的透明度，0 全黑到 1 不变。
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mBackgroundDarkValue = alpha;
            return this;
        }

        public CustomPopWindow create() {
            // Settings are copied once, so changing the builder afterwards has no effect on this
            // window.
            CustomPopWindow window = new CustomPopWindow(mContext, mContentView);
            window.mWidth = mWidth;
            window.mHeight = mHeight;
            window.mIsBackgroundDark = mIsBackgroundDark;
            window.mBackgroundDarkValue = mBackgroundDarkValue;
            // The PopupWindow is created only now, after width and height are set, because
            // PopupWindow takes its size when it is constructed.
            return window.build();
        }
    }
}
