package com.bradalia.peihuo2.model.new_model;

/**
 * 返回的json中包含正确字段的Model，用于判断版本升级/是否开门是否正常
 */
public class DoorStateModel {
    /**
     * Field names follow the keys of the returned JSON, so keep them unchanged.
     */
    public String order_sn;//版本升级
    public String result;//报文内容
    public String error_message;//报文
    public String type;//是否开门正常
}
