/*
 * Read-only service message, except readTime. readTime has a setter so a message can be marked
 * read locally without reloading. messagetype and handletimes are ints, so unset values read as 0,
 * which is none of the listed types.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 服务商消息
 */
public class ServiceMessageModel {
    private long id;//消息id
    private int messagetype;//消息类型 1报修 2预警信息 3催单 4跟进提醒
    private String messagecontent;//消息内容
    private String createTime;//创建时间
    private String readTime;//阅读时间，未读时为null
    private int handletimes;//工单的处理次数

    public long getId() {
        return id;
    }

    public int getMessagetype() {
        return messagetype;
    }

    public String getMessagecontent() {
        return messagecontent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadTime() {
        return readTime;
    }

    /**
     * Setting a non-null time is what turns the message from unread to read for any code that
     * checks readTime.
     */
    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public int getHandletimes() {
        return handletimes;
    }
}
