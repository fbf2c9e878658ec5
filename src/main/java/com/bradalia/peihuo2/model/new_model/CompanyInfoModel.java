/*
 * Read-only branch record. id is a primitive int, so an unset id reads as 0, not null.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 分站(子公司)信息
 */
public class CompanyInfoModel {
    private int id;//分站id
    private String kidCompanyName;//分站名称

    public int getId() {
        return id;
    }

    public String getKidCompanyName() {
        return kidCompanyName;
    }
}
