/*
 * Describes one withdrawal record: who requested it, the amounts involved, its timestamps, review
 * status, bank batch and serial numbers, result text and the accounts it belongs to. Each amount
 * exists twice, as an int or String field and as a separate double in yuan, and the status exists
 * both as a code and as a name. No method links these pairs or checks a value; getters return the
 * last value set, with 0, 0.0 or null where nothing was set.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 提现详情Model
 */
public class DrawDetailModel {
    /**
     * The id is a String here, while DrawRecordDetailModel keeps its drawing id as a long, so
     * moving ids between the two needs a conversion.
     */
    private String drawingId;//提现id
    private String companyId;//提现公司Id
    private String userId;//用户Id
    private String userName;//用户姓名
    /**
     * These int amounts carry no unit in this class. The yuan figures are the separate 2Y doubles
     * further down, and a caller must fill those in itself.
     */
    private int drawingFee;//提现金额
    private int actualFee;//实际到账
    private int commision;//手续费
    /**
     * Unlike the other amounts this one is text, so it cannot be added or compared as a number
     * without parsing.
     */
    private String splitFee;//代划账
    /**
     * Times are plain strings; nothing here parses them or checks their format.
     */
    private String drawingTime;//提现时间
    private String checkTime;//审核时间
    private String remitTime;//打款时间
    private String checkUser;//汇款单位
    /**
     * The numeric status and statusName are set separately, so a caller changing one has to keep
     * the other in step.
     */
    private int drawingStatus;//审核状态
    private String bankSn;//批号
    private String reqJjournalNo;//流水号
    private String drawingResult;//提现结果
    private String remark;//备注
    private String companyName;//提现账户
    private String kidCompanyName;//所属公司
    private String statusName;//状态名称
    private double actualFee2Y;//实际到账以元显示的
    private double drawingFee2Y;//提现金额以元显示的
    private double commision2Y;//手续费以元显示的
    private double splitFee2Y;//代划账以元显示的

    public String getKidCompanyName() {
        return kidCompanyName;
    }

    public void setKidCompanyName(String kidCompanyName) {
        this.kidCompanyName = kidCompanyName;
    }

    public String getDrawingId() {
        return drawingId;
    }

    public void setDrawingId(String drawingId) {
        this.drawingId = drawingId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDrawingFee() {
        return drawingFee;
    }

    public void setDrawingFee(int drawingFee) {
        this.drawingFee = drawingFee;
    }

    public int getActualFee() {
        return actualFee;
    }

    public void setActualFee(int actualFee) {
        this.actualFee = actualFee;
    }

    public int getCommision() {
        return commision;
    }

    public void setCommision(int commision) {
        this.commision = commision;
    }

    public String getSplitFee() {
        return splitFee;
    }

    public void setSplitFee(String splitFee) {
        this.splitFee = splitFee;
    }

    public String getDrawingTime() {
        return drawingTime;
    }

    public void setDrawingTime(String drawingTime) {
        this.drawingTime = drawingTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getRemitTime() {
        return remitTime;
    }

    public void setRemitTime(String remitTime) {
        this.remitTime = remitTime;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public int getDrawingStatus() {
        return drawingStatus;
    }

    public void setDrawingStatus(int drawingStatus) {
        this.drawingStatus = drawingStatus;
    }

    public String getBankSn() {
        return bankSn;
    }

    public void setBankSn(String bankSn) {
        this.bankSn = bankSn;
    }

    public String getReqJjournalNo() {
        return reqJjournalNo;
    }

    public void setReqJjournalNo(String reqJjournalNo) {
        this.reqJjournalNo = reqJjournalNo;
    }

    public String getDrawingResult() {
        return drawingResult;
    }

    public void setDrawingResult(String drawingResult) {
        this.drawingResult = drawingResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Each yuan getter returns only what its own setter stored. For example, calling setDrawingFee
     * leaves drawingFee2Y at 0.0 until setDrawingFee2Y is called.
     */
    public double getDrawingFee2Y() {
        return drawingFee2Y;
    }

    public void setDrawingFee2Y(double drawingFee2Y) {
        this.drawingFee2Y = drawingFee2Y;
    }

    public double getActualFee2Y() {
        return actualFee2Y;
    }

    public void setActualFee2Y(double actualFee2Y) {
        this.actualFee2Y = actualFee2Y;
    }

    public double getCommision2Y() {
        return commision2Y;
    }

    public void setCommision2Y(double commision2Y) {
        this.commision2Y = commision2Y;
    }

    public double getSplitFee2Y() {
        return splitFee2Y;
    }

    public void setSplitFee2Y(double splitFee2Y) {
        this.splitFee2Y = splitFee2Y;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
