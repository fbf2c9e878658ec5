// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), written from this project's
// callers: a plain push service on this device. registerPush answers with this install's token;
// XGPushManager.deliverTextMessage plays the push server and hands a text message to the app's
// XGPushBaseReceiver.
package com.tencent.android.tpush;

/** A text (pass-through) message: title, content and the sender's custom content (JSON text). */
public class XGPushTextMessage {
    private final String title;
    private final String content;
    private final String customContent;

    public XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
