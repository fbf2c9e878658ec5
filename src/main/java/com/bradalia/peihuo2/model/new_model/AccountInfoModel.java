/*
 * Carries one company's account summary as plain fields with getters and setters: identity,
 * withdrawal card count and status, a sub-account flag, withdrawable, real-time and frozen
 * amounts, a display flag and two yuan figures. No method computes, validates or converts
 * anything, so every value is exactly what a caller last set, and unset fields stay at 0 or null.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 账户信息Model
 */
public class AccountInfoModel {
    private int id;//公司ID
    private String kidCompanyName;//公司名字
    private long getCashNumber;//提现卡的数量
    private long deleteStatus;//银行卡状态
    private long isParent;//是否有下级分账
    /**
     * The whole-number amounts here and the double yuan fields below are stored independently.
     * Nothing in this class derives one from the other, so a caller updating a balance must set
     * both forms.
     */
    private long extractableFee;//可提现金额(元)
    private long remainingSum;//实时余额
    private long frozenAmount;//冻结金额
    /**
     * Held as a String rather than a boolean, so the accepted values are whatever the producer of
     * the data uses; this class never interprets it.
     */
    private String canDrawing;//是否显示可提现金额
    private double useAmout;//使用预存款的金额
    private double remainingSumYuan;//剩余金额

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKidCompanyName() {
        return kidCompanyName;
    }

    public void setKidCompanyName(String kidCompanyName) {
        this.kidCompanyName = kidCompanyName;
    }

    public long getGetCashNumber() {
        return getCashNumber;
    }

    public void setGetCashNumber(int getCashNumber) {
        this.getCashNumber = getCashNumber;
    }

    public long getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public long getExtractableFee() {
        return extractableFee;
    }

    public void setExtractableFee(int extractableFee) {
        this.extractableFee = extractableFee;
    }

    public long getRemainingSum() {
        return remainingSum;
    }

    public void setRemainingSum(int remainingSum) {
        this.remainingSum = remainingSum;
    }

    public long getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(int frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getCanDrawing() {
        return canDrawing;
    }

    public void setCanDrawing(String canDrawing) {
        this.canDrawing = canDrawing;
    }

    public double getUseAmout() {
        return useAmout;
    }

    public void setUseAmout(int useAmout) {
        this.useAmout = useAmout;
    }

    public double getRemainingSumYuan() {
        return remainingSumYuan;
    }

    public void setRemainingSumYuan(int remainingSumYuan) {
        this.remainingSumYuan = remainingSumYuan;
    }
}
