/*
 * Holds one row of a company's withdrawal list: a numeric id, the amount as an int and again as a
 * yuan double, a status code with its display name, and the request time as text. The fields are
 * only stored and returned.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 账户提现详情Model
 */
public class DrawRecordDetailModel {
    private long drawingId;//提现编号
    private int drawingFee;//金额
    /**
     * There is no range check, so a code outside 0 to 2 is stored as given, and statusName is not
     * derived from it.
     */
    private int drawingStatus;//提现状态 ：0未审核 1提现成功 2提现失败
    private double drawingFee2Y;//提现金额以元显示的
    private String statusName;//状态名称
    private String drawingTime;//提现时间

    public long getDrawingId() {
        return drawingId;
    }

    public void setDrawingId(long drawingId) {
        this.drawingId = drawingId;
    }

    public int getDrawingFee() {
        return drawingFee;
    }

    public void setDrawingFee(int drawingFee) {
        this.drawingFee = drawingFee;
    }

    public int getDrawingStatus() {
        return drawingStatus;
    }

    public void setDrawingStatus(int drawingStatus) {
        this.drawingStatus = drawingStatus;
    }

    public double getDrawingFee2Y() {
        return drawingFee2Y;
    }

    public void setDrawingFee2Y(double drawingFee2Y) {
        this.drawingFee2Y = drawingFee2Y;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDrawingTime() {
        return drawingTime;
    }

    public void setDrawingTime(String drawingTime) {
        this.drawingTime = drawingTime;
    }
}
