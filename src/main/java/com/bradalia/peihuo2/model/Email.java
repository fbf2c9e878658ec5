/*
 * Holds seven string values that the constructor sets all at once and that the getters and setters
 * then read or replace one by one.
 */
package com.bradalia.peihuo2.model;

public class Email {
    private String request;
    private String error_code;
    private String error;
    private String checkCode;
    private String receivedEmail;
    private String versionNum;
    private String host;

    /**
     * All parameters are strings, so arguments passed in the wrong order still compile; keep the
     * order request, error_code, error, checkCode, receivedEmail, versionNum, host. No value is
     * checked or defaulted, and nulls are kept as given.
     */
    public Email(String request,String error_code,String error,String checkCode,String receivedEmail,String versionNum,String host){
        this.request = request;
        this.error_code = error_code;
        this.error = error;
        this.checkCode = checkCode;
        this.receivedEmail = receivedEmail;
        this.versionNum = versionNum;
        this.host = host;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getReceivedEmail() {
        return receivedEmail;
    }

    public void setReceivedEmail(String receivedEmail) {
        this.receivedEmail = receivedEmail;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
