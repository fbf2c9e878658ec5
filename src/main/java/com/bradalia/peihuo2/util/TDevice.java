/*
 * Static helpers that read network state, storage path, this app's version and device build
 * details, and convert dp to pixels. Every method except dp2px goes through App.getAppContext() or
 * the Build fields, so they work without a caller's context; the two version getters share the
 * private getPackageInfo lookup.
 */
package com.bradalia.peihuo2.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import com.bradalia.peihuo2.App;

/**
 * 设备与应用信息。
 */
public class TDevice {

    private TDevice() {
    }

    /**
     * 当前是否有可用的网络连接。
     */
    public static boolean hasInternet() {
        // Uses the application context, so the call needs App to have been created; a null active
        // network means no connection and yields false.
        ConnectivityManager cm = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 外部存储（SD 卡）根目录。
     */
    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 本应用的 versionCode。
     */
    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * 本应用的 versionName。
     */
    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Flags 0 asks only for the basic package fields, which is enough for versionCode and
            // versionName.
            return App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 查询的是本应用自己的包名，不会找不到
            throw new IllegalStateException(e);
        }
    }

    /**
     * dp 转为像素。
     */
    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28.0, giving 28 instead of 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 手机厂商。
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号。
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Android 系统版本号。
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
