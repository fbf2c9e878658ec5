/*
 * Carries one update check's result from IUpdateParser to UpdateManager.check, which reads
 * hasUpdate and versionCode first and then the flags, text, size and url for the dialog and
 * download.
 */
package com.bradalia.peihuo2.util.update;

/**
 * 一次更新检查的结果。
 */
public class UpdateInfo {
    // 是否有新版本
    public boolean hasUpdate = false;
    // 静默更新：不询问，直接下载
    public boolean isSilent = false;
    // 强制更新：对话框不能取消，只有“立即更新”
    public boolean isForce = false;
    // 可以忽略该版本：对话框多一个“忽略该版”按钮，忽略后自动检查不再提示该版本
    public boolean isIgnorable = true;

    /**
     * Compared with the installed versionCode; versionName is only shown in the dialog title.
     */
    public int versionCode;
    public String versionName;
    public String updateContent;

    // 安装包下载地址
    public String url;
    // 安装包标识，用于记录被忽略的版本
    public String md5;
    // 安装包大小（字节），大于 0 时在对话框中显示
    public long size;
}
