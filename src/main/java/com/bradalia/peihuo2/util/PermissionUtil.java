/*
 * Checks one runtime permission and, if it is not granted, asks for it and returns false. The call
 * helpers place a phone call only when CALL_PHONE is already held; otherwise the user has to
 * trigger the call again after granting.
 */
package com.bradalia.peihuo2.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * self permission check
 */
public class PermissionUtil {
    /**
     * Passed with the request so the caller's onRequestPermissionsResult can recognise the call
     * permission result.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    private static Fragment fragment;

    public static boolean checkPermission(Activity activity, String permission, int requestCode) {
        boolean check = true;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            check = false;
            // The request is asynchronous; the grant result arrives later in the Activity's
            // onRequestPermissionsResult, not in this return value.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
        return check;
    }

    public static boolean checkPermission(Fragment fragment, String permission, int requestCode) {
        boolean check = true;
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            check = false;
            // The Fragment overload asks through the fragment so the result is delivered to that
            // fragment's own callback.
            fragment.requestPermissions(new String[]{permission}, requestCode);
        }
        return check;
    }


    public static void call(Activity activity, String phoneNumber) {
        // ACTION_CALL dials immediately, with no dialer screen, using "tel:" followed by the
        // number.
        if (checkPermission(activity, Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION))
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void call(Fragment fragment, String phoneNumber) {
        if (checkPermission(fragment, Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION))
            fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }
}
