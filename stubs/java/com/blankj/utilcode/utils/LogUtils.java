/*
 * Stand-in for AndroidUtilCode (com.blankj.utilcode.utils), written from this project's callers:
 * writes a debug log line tagged with the calling class's simple name.
 */
package com.blankj.utilcode.utils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object contents) {
        Log.d(callerTag(), String.valueOf(contents));
    }

    private static String callerTag() {
        // [0] is callerTag, [1] is d, [2] is the caller
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        String simpleName = className.substring(className.lastIndexOf('.') + 1);
        int inner = simpleName.indexOf('$');
        return inner > 0 ? simpleName.substring(0, inner) : simpleName;
    }
}
