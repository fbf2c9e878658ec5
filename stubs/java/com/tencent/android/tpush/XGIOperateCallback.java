// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), written from this project's
// callers: a plain push service on this device. registerPush answers with this install's token;
// XGPushManager.deliverTextMessage plays the push server and hands a text message to the app's
// XGPushBaseReceiver.
package com.tencent.android.tpush;

/** Answer to registerPush: onSuccess with the device token, or onFail. */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
