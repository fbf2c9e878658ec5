/*
 * Builds an alert dialog through chained calls. builder must run first, since it inflates
 * dialog_alert, creates the Dialog and sizes it, and every setter writes to the views or the
 * Dialog it creates. The button setters install click handlers and record which buttons to show.
 * show applies those records: it shows the divider only when both buttons appear, and if neither
 * was set it turns the positive button into a plain "确定" that only closes.
 */
package com.bradalia.peihuo2.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * iOS 风格的提示框：标题、内容和"取消/确定"两个按钮。先调用 builder(宽度占屏幕的比例)。
 * 点按钮先执行调用方的监听，再关闭对话框；两个按钮都没设置时只显示一个关闭用的"确定"。
 */
public class MyAlertDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout llBg;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View imgLine;
    /**
     * The flags are not reset after show, so a second show keeps the buttons of the first. This
     * includes the default "确定" filled in earlier.
     */
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * @param widthRatio 对话框宽度占屏幕宽度的比例，如 "0.85"
     */
    public MyAlertDialog builder(String widthRatio) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        llBg = view.findViewById(R.id.ll_alert_bg);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);

        dialog = new Dialog(context, R.style.loading_dialog);
        // For example, "0.85" on a screen 1080 pixels wide gives (int) 918.0 = 918 pixels. A ratio
        // that Float.parseFloat cannot read throws NumberFormatException.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * Float.parseFloat(widthRatio));
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        // The title is made visible here. Without setTitle, its visibility is whatever the layout
        // gives.
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public MyAlertDialog setMsg(CharSequence msg) {
        txtMsg.setText(msg);
        return this;
    }

    public MyAlertDialog setContentTextGravity(int gravity) {
        txtMsg.setGravity(gravity);
        return this;
    }

    public MyAlertDialog setPositiveTextColor(int color) {
        btnPos.setTextColor(color);
        return this;
    }

    public MyAlertDialog setNegativeTextColor(int color) {
        btnNeg.setTextColor(color);
        return this;
    }

    /**
     * 对话框底板的不透明度，0 全透明到 1 不透明。
     */
    public MyAlertDialog setBackgroundAlpha(float alpha) {
        // mutate gives this view its own drawable state, so the alpha does not spread to other
        // users of the same resource. An alpha of 0.5 becomes (int) 127.5 = 127.
        llBg.getBackground().mutate().setAlpha((int) (alpha * 255));
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(text);
        // The caller's listener runs before the dismiss. A null listener throws on click, and the
        // dialog stays open.
        btnPos.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        // Without this fallback, both buttons would be hidden and the dialog could only close by
        // cancel, if that is allowed.
        if (!showPosBtn && !showNegBtn) {
            btnPos.setText("确定");
            btnPos.setOnClickListener(v -> dialog.dismiss());
            showPosBtn = true;
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider between the buttons appears only when both buttons are shown.
        imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
