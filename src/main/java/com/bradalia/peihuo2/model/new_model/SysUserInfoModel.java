/*
 * Dealer profile, read-only except the email, which has a setter for local edits. It mirrors the
 * route-manager profile, but its ids are named id and belongCompanyId, and the login name and
 * hashed password fields use different names.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 经销商(boss)用户信息
 */
public class SysUserInfoModel {
    private String id;//用户id
    private String loginName;//登录名(手机号)
    private String name;//姓名
    private String password;//md5加密后的密码，自动登录时作为token
    private String belongCompanyId;//所属站点id
    private String email;//邮箱

    public String getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getBelongCompanyId() {
        return belongCompanyId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
