// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), written from this project's
// callers: a plain push service on this device. registerPush answers with this install's token;
// XGPushManager.deliverTextMessage plays the push server and hands a text message to the app's
// XGPushBaseReceiver.
package com.tencent.android.tpush;

import android.content.Context;

/** Push settings: whether the service logs what it does. */
public final class XGPushConfig {
    private static volatile boolean debug = false;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean enabled) {
        debug = enabled;
    }

    static boolean isDebug() {
        return debug;
    }
}
