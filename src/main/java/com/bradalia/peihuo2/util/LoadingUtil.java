/*
 * Builds a loading Dialog from the toast_loading layout, showing either a progress bar or an image
 * with a message. Touches outside the dialog do not cancel it.
 */
package com.bradalia.peihuo2.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public class LoadingUtil {
    public static Dialog createLoadingDialog(Context context, String msg, int type, int resId, boolean animFlag) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        // The dialog is a square 2/5 of the display width; for example, a width of 1080 gives 432
        // by 432.
        int width = wm.getDefaultDisplay().getWidth();
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.toast_loading, null);
        LinearLayout layout = dialogView.findViewById(R.id.dialog_view);// 加载布局
        ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);

        TextView tipTextView = dialogView.findViewById(R.id.tipTextView);// 提示文字
        ImageView img = dialogView.findViewById(R.id.img);
        // Type 0 shows the progress bar, and any other value shows the image; resId 0 keeps the
        // layout's own drawable in either case.
        if (type == 0) {
            progressBar.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            if (resId != 0) {
                progressBar.setIndeterminateDrawable(context.getResources().getDrawable(resId));
            }
        } else {
            progressBar.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            if (resId != 0) {
                img.setImageResource(resId);
            }
        }
        if (animFlag) {
            // The animation is started on the image view even when type 0 has hidden it.
            img.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_animation));
        }
        tipTextView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The dialog_view layout found above, not the inflated root, is set as the content with
        // the computed square size.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(width * 2 / 5, width * 2 / 5));

        return loadingDialog;
    }
}
