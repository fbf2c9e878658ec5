/*
 * Read-only route-manager profile, except for the email. The email is the only field with a
 * setter, so it can be changed locally after the profile is loaded. Every id, including managerId
 * and companyId, is a String.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 补货员(route manager)用户信息
 */
public class ManagerInfoModel {
    private String managerId;//补货员id
    private String managerUserid;//登录名(手机号)
    private String managerName;//姓名
    private String managerPassword;//md5加密后的密码，自动登录和扫码开门时作为token
    private String managerEmail;//邮箱
    private String companyId;//所属站点id

    public String getManagerId() {
        return managerId;
    }

    public String getManagerUserid() {
        return managerUserid;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPassword() {
        return managerPassword;
    }

    public String getManagerEmail() {
        return managerEmail;
    }

    public void setManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
    }

    public String getCompanyId() {
        return companyId;
    }
}
