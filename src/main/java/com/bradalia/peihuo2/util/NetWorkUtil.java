/*
 * Reports whether an active network exists and is connected. Having no active network counts as
 * offline.
 */
package com.bradalia.peihuo2.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。
 */
public class NetWorkUtil {

    /**
     * Static helpers only, so the class cannot be instantiated.
     */
    private NetWorkUtil() {
    }

    /**
     * 是否连着网络。
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
