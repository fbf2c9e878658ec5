/*
 * Stores one message as a Realm database object with eleven string fields, messageId being the
 * primary key. Values are kept exactly as given, with no conversion of the two time fields or the
 * flags. Only getIsRead and getIsDelete substitute a default.
 */
package com.bradalia.peihuo2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageInfo extends RealmObject {

    private String isDelete;
    private String isRead;
    private String createTime;
    private String unixTime;
    private String orderId;
    private String receiveUserId;
    private String sendUserId;
    private String messageContent;
    private String messageTitle;
    private String messageType;
    /**
     * Realm allows one stored object per key value, so saving a message again with the same id
     * must go through an update call such as copyToRealmOrUpdate, while a plain insert of the
     * duplicate fails.
     */
    @PrimaryKey
    private String messageId;

    /**
     * Argument order follows the field declarations, ending with messageId; all are strings, so a
     * swapped pair still compiles.
     */
    public MessageInfo(String isDelete, String isRead, String createTime, String unixTime, String orderId,
                        String receiveUserId, String sendUserId, String messageContent, String messageTitle,
                        String messageType, String messageId){
        this.isDelete = isDelete;
        this.isRead = isRead;
        this.createTime = createTime;
        this.unixTime = unixTime;
        this.orderId = orderId;
        this.receiveUserId = receiveUserId;
        this.sendUserId = sendUserId;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
        this.messageType = messageType;
        this.messageId = messageId;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads objects back
     * from the database.
     */
    public MessageInfo() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    /**
     * A null flag reads as "0", so a message whose read state was never set is reported with that
     * value instead of null.
     */
    public String getIsRead() {
        return isRead == null ? "0" : isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Same rule as getIsRead: a null delete flag reads as "0".
     */
    public String getIsDelete() {
        return isDelete == null ? "0" : isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
