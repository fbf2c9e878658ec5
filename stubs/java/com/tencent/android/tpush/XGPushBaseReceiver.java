// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), written from this project's
// callers: a plain push service on this device. registerPush answers with this install's token;
// XGPushManager.deliverTextMessage plays the push server and hands a text message to the app's
// XGPushBaseReceiver.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's push receiver. Declare the subclass in the manifest with an intent filter for
 * ACTION_PUSH_MESSAGE; each text message the push service delivers reaches onTextMessage.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_CUSTOM_CONTENT = "custom_content";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            return;
        }
        onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);
}
