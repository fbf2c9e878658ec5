/*
 * Pairs a string error code with the nested count model. Both are read-only, and the code is
 * compared as text, not as a number.
 */
package com.bradalia.peihuo2.model;

/**
 * 首页饮料机数量接口返回的Model，error_code为"200"时homeMachineCountModel有效
 */
public class HomeMachineCount {
    private String error_code;//错误码
    private HomeMachineCountModel homeMachineCountModel;//各类饮料机数量

    public String getError_code() {
        return error_code;
    }

    public HomeMachineCountModel getHomeMachineCountModel() {
        return homeMachineCountModel;
    }
}
