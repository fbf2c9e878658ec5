/*
 * Read-only record of the newest app version. It has no constructor or setters, so its fields can
 * only be filled reflectively. updateType is a String, so the forced-update value is compared as
 * text.
 */
package com.bradalia.peihuo2.model;

/**
 * 最新版本信息Model
 */
public class AppVersion {
    private int versionInt;//版本号
    private String versionNum;//版本名称
    private String updateUrl;//安装包下载地址
    private String content;//更新内容
    private String updateType;//更新方式 "1"强制更新

    public int getVersionInt() {
        return versionInt;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getContent() {
        return content;
    }

    public String getUpdateType() {
        return updateType;
    }
}
