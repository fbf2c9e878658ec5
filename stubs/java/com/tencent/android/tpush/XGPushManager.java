// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), written from this project's
// callers: a plain push service on this device. registerPush answers with this install's token;
// XGPushManager.deliverTextMessage plays the push server and hands a text message to the app's
// XGPushBaseReceiver.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;

/**
 * Registration with the push service. The token belongs to the install: made once, kept in the
 * service's own preferences, the same on every registration. Between registerPush and
 * unregisterPush the device is registered and receives messages.
 */
public final class XGPushManager {
    private static final String TAG = "XGPush";
    private static final String PREFS = "tpush.standin";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REGISTERED = "registered";

    private XGPushManager() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Registers this device and answers, on the main thread, onSuccess(token, 0). */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[20];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
        }
        prefs.edit().putString(KEY_TOKEN, token).putBoolean(KEY_REGISTERED, true).apply();
        if (XGPushConfig.isDebug()) {
            Log.d(TAG, "registered, token " + token);
        }
        final String answer = token;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(answer, 0);
            }
        });
    }

    /** Stops this device receiving messages; the token stays for the next registration. */
    public static void unregisterPush(Context context) {
        prefs(context).edit().putBoolean(KEY_REGISTERED, false).apply();
        if (XGPushConfig.isDebug()) {
            Log.d(TAG, "unregistered");
        }
    }

    /**
     * The push server's side: sends a text message to this device. When the device is registered,
     * the message goes as an ACTION_PUSH_MESSAGE broadcast to the app's XGPushBaseReceiver and
     * true is returned; otherwise nothing is delivered and false is returned.
     */
    public static boolean deliverTextMessage(Context context, String title, String content, String customContent) {
        if (!prefs(context).getBoolean(KEY_REGISTERED, false)) {
            return false;
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_TITLE, title);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        context.sendBroadcast(intent);
        if (XGPushConfig.isDebug()) {
            Log.d(TAG, "delivered " + content);
        }
        return true;
    }
}
