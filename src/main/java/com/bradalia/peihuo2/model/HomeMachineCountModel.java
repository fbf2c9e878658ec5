/*
 * Carries four counters, a complaint count and an amount as a string, with plain getters and
 * setters.
 */
package com.bradalia.peihuo2.model;

public class HomeMachineCountModel {
    /**
     * Sets four counts and the amount. complainCount is not a parameter, so it stays 0 until
     * setComplainCount is called. The zero initializers on the other counts are always replaced by
     * the arguments.
     */
    public HomeMachineCountModel(int replenishmentCount, int lackCurrencyCount, int netOffCount, int failCount, String lossAmount) {
        this.replenishmentCount = replenishmentCount;
        this.lackCurrencyCount = lackCurrencyCount;
        this.netOffCount = netOffCount;
        this.failCount = failCount;
        this.lossAmount = lossAmount;
    }

    private int replenishmentCount = 0;
    private int lackCurrencyCount = 0;
    private int netOffCount = 0;
    private int failCount = 0;
    private int complainCount = 0;

    public int getReplenishmentCount() {
        return replenishmentCount;
    }

    public void setReplenishmentCount(int replenishmentCount) {
        this.replenishmentCount = replenishmentCount;
    }

    public int getLackCurrencyCount() {
        return lackCurrencyCount;
    }

    public void setLackCurrencyCount(int lackCurrencyCount) {
        this.lackCurrencyCount = lackCurrencyCount;
    }

    public int getNetOffCount() {
        return netOffCount;
    }

    public void setNetOffCount(int netOffCount) {
        this.netOffCount = netOffCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    /**
     * The amount is kept as a string; a null amount reads back as "0", so this getter never
     * returns null.
     */
    public String getLossAmount() {
        return lossAmount == null ? "0" : lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    private String lossAmount;

    public int getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(int complainCount) {
        this.complainCount = complainCount;
    }
}
