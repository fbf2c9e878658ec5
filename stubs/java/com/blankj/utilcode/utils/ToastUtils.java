/*
 * Stand-in for AndroidUtilCode (com.blankj.utilcode.utils), written from this project's callers:
 * shows a short toast with the context given to Utils.init, from any thread.
 */
package com.blankj.utilcode.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Shows the text in a short toast; safe to call off the main thread (it is posted there). */
    public static void showShortToastSafe(final CharSequence text) {
        MAIN.post(() -> Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show());
    }
}
