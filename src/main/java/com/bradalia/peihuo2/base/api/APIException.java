/*
 * Unchecked exception whose public message field holds the same text passed to the superclass.
 */
package com.bradalia.peihuo2.base.api;

/**
 * 接口返回业务错误时抛出的异常，message为要提示给用户的服务端信息
 */
public class APIException extends RuntimeException {

    public final String message;

    public APIException(String message) {
        super(message);
        this.message = message;
    }
}
