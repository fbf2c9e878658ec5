/*
 * Read-only contact record for one service provider. The user id and phone number are Strings, so
 * leading zeros and plus signs are kept as received.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 服务商(运维人员)信息，按省份和城市查询
 */
public class MaintenanceStaffInfoModel {
    private String service_userid;//服务商用户ID
    private String service_name;//服务商名称
    private String service_tel;//服务商电话

    public String getService_userid() {
        return service_userid;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_tel() {
        return service_tel;
    }
}
