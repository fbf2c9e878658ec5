/*
 * Reports whether the user currently allows notifications from this app, as read through
 * NotificationManagerCompat for the given context.
 */
package com.bradalia.peihuo2.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限。
 */
public class NotificationsUtils {

    private NotificationsUtils() {
    }

    /**
     * 本应用的通知是否开启。
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
