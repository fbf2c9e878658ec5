/*
 * Shows a focusable, full-width popup at the bottom of the activity. showPopupWindow dims the
 * activity window to half alpha before showing, and the dismiss listener restores full alpha on
 * every close, whether by sharing, by cancel or by a touch outside. The share item closes the
 * popup, then opens the system chooser for a plain-text message that includes the app's label.
 */
package com.bradalia.peihuo2.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bradalia.peihuo2.R;

/**
 * 底部弹出的分享菜单："发送给朋友"用系统分享发出推荐文字；显示期间调暗所在 Activity。
 */
public class SharePopupWindow extends PopupWindow {

    private final Activity activity;

    public SharePopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // With a background set, setOutsideTouchable lets a touch outside the popup close it,
        // which also fires the alpha reset.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.tv_share_send).setOnClickListener(v -> {
            // Dismissing first restores the window alpha before the chooser appears.
            dismiss();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "推荐你使用" + activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
            activity.startActivity(Intent.createChooser(intent, "分享给朋友"));
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    public void showPopupWindow(View parent) {
        setWindowAlpha(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        // These attributes belong to the whole activity window, so the dimming covers everything
        // behind the popup.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
