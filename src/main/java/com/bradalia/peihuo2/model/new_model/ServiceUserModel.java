/*
 * Plain holder for a service worker's numeric id and five string fields: email, name, user id,
 * phone number and password. Each field has a matching getter and setter that store and return the
 * value as given, with no validation, formatting or conversion. The class is not Parcelable, so
 * nothing in it supports passing it through a parcel.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 服务人员信息
 */

public class ServiceUserModel {

    private int id;
    private String serviceEmail;
    private String serviceName;
    private String serviceUserid;
    private String serviceTel;
    private String servicePassword;

    public String getServicePassword() {
        return servicePassword;
    }

    public void setServicePassword(String servicePassword) {
        this.servicePassword = servicePassword;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceUserid() {
        return serviceUserid;
    }

    public void setServiceUserid(String serviceUserid) {
        this.serviceUserid = serviceUserid;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getServiceEmail() {
        return serviceEmail;
    }

    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail = serviceEmail;
    }
}
