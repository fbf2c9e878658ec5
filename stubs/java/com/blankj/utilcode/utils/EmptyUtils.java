/*
 * Stand-in for AndroidUtilCode (com.blankj.utilcode.utils), written from this project's callers:
 * tells whether a value is null or empty text.
 */
package com.blankj.utilcode.utils;

public final class EmptyUtils {

    private EmptyUtils() {
    }

    /** True for null and for text of length 0 (spaces are not empty). */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        return obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }
}
