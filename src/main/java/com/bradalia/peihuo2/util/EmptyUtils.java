package com.bradalia.peihuo2.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Static null-or-empty checks across strings, arrays, collections, maps and Android sparse arrays.
 */
public class EmptyUtils {
    /**
     * don't let anyone instantiate this class.
     */
    private EmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true}: empty<br> {@code false}: not empty
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }

        // Only zero length counts, so a whitespace-only string is not empty.
        if (obj instanceof String && obj.toString().length() == 0) {
            return true;
        }

        // Uses reflection, so primitive arrays are covered too.
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }

        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }

        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }

        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }

        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }

        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }

        // SparseLongArray exists only from API 18, so it is referenced only behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
                return true;
            }
        }

        // Any other non-null object is never empty, even if its type has its own notion of empty.
        return false;
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true}: not empty<br> {@code false}: empty
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
