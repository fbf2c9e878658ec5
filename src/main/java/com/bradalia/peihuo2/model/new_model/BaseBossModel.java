/*
 * Generic response envelope for many endpoints. Each endpoint fills only one of the three
 * code/message pairs, so a caller must know which pair its endpoint uses. The unused pairs keep
 * Java's default of null. The payload type T is fixed by the caller's declared type.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 接口返回的通用外层Model
 * 不同接口用不同的字段表示结果：status/message，errorCode/errMessage，code/msg，数据都在data中
 */
public class BaseBossModel<T> {
    private String status;//状态码 "200"成功 "400"失败
    private String message;//状态信息
    private String errorCode;//错误码 "200"成功 "-100"登录过期
    private String errMessage;//错误信息
    private String code;//结果码 "10000"成功
    private String msg;//结果信息
    private T data;//数据

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
