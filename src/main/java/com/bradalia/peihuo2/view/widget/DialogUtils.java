/*
 * Builds a modal text-input dialog 80% as wide as the default display and returns it unshown, so
 * the caller must call show(); confirm forwards non-empty text to an optional listener and then
 * dismisses.
 */
package com.bradalia.peihuo2.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ToastUtils;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.util.EmojiFilter;

public class DialogUtils {

    /**
     * Receives the typed text after confirm is pressed with non-empty input.
     */
    public interface SureClickListener{
            void onSureItemClick(String item);
    }

    /**
     * Creates a dialog with a text field for entering a reason; the confirm button
     * passes the non-empty text to the listener.
     */
    public static Dialog createLinesDialog(Context context, String hint, final SureClickListener sureClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_editview, null);
        TextView textCancel = view.findViewById(R.id.tv_all_choose);
        TextView textSure = view.findViewById(R.id.tv_confirm);
        EditText ed = view.findViewById(R.id.edit_view_case);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        ed.setHint(hint);
        ed.setMaxEms(100);
        // Input passes through EmojiFilter and is capped at 128 characters; setMaxEms above limits
        // only the field's width.
        ed.setFilters(new InputFilter[]{new EmojiFilter(),new InputFilter.LengthFilter(128)});
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // An example is a 1080 px display, which gives an 864 px wide dialog; the height wraps the
        // layout.
        dialog.setContentView(view,
                new LinearLayout.LayoutParams(display.getWidth() * 8 / 10,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        textSure.setOnClickListener(v -> {
            // Empty text keeps the dialog open and shows a toast instead; whitespace-only text
            // counts as non-empty.
            if (!ed.getText().toString().equals("") && ed.getText().length() > 0) {
                if (sureClickListener != null) {
                    sureClickListener.onSureItemClick(ed.getText().toString());
                }
                dialog.dismiss();
            } else {
                ToastUtils.showShortToastSafe("请输入原因");
            }
        });
        // Cancel closes the dialog without calling the listener.
        textCancel.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

}
