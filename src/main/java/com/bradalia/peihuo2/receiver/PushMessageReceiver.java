/*
 * Turns an incoming pass-through push message into an in-app broadcast. It parses the custom
 * content, takes its type, and rebroadcasts only when a type is found.
 */
package com.bradalia.peihuo2.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bradalia.peihuo2.C;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信鸽推送消息接收器：透传消息的自定义内容为 JSON，其 "type" 字段（2、3 等）原样以
 * C.PUSH_MESSAGE_ACTION 广播的 "type" 发给本应用的各主页面，由它们刷新角标和未读数。
 */
public class PushMessageReceiver extends XGPushBaseReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        Log.d(TAG, "onTextMessage: " + message);
        // Null when the message carries no custom content.
        String customContent = message.getCustomContent();
        String type;
        try {
            // Text that is not a JSON object throws from the constructor, and a missing key throws
            // from getString, so both end with type null. getString also turns a number into text,
            // so {"type":2} gives "2".
            type = customContent == null ? null : new JSONObject(customContent).getString("type");
        } catch (JSONException e) {
            type = null;
        }
        // Messages without a type are logged and dropped, so nothing is broadcast for them.
        if (type == null) {
            Log.w(TAG, "push message without a type: " + customContent);
            return;
        }
        Intent intent = new Intent(C.PUSH_MESSAGE_ACTION);
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        // The type is sent as a String, such as "2", never as an int, so receivers have to read it
        // with getStringExtra.
        intent.putExtra("type", type);
        context.sendBroadcast(intent);
    }
}
