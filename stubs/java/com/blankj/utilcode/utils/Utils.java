/*
 * Stand-in for AndroidUtilCode (com.blankj.utilcode.utils), written from this project's callers:
 * holds the application context that the other helpers (ToastUtils) use. Call init once from
 * Application.onCreate.
 */
package com.blankj.utilcode.utils;

import android.content.Context;

public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
