/*
 * Holds four independent integer counters, each with a plain getter and setter and 0 until set.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 补货计数的Model
 */
public class RepairCountModel {
    private int factory;//总厂
    private int waiting4orders;//待补货
    /**
     * The total is stored on its own and not computed from the other three, so it need not equal
     * their sum.
     */
    private int allcounts;//全部
    private int pending;//待处理

    public int getFactory() {
        return factory;
    }

    public void setFactory(int factory) {
        this.factory = factory;
    }

    public int getWaiting4orders() {
        return waiting4orders;
    }

    public void setWaiting4orders(int waiting4orders) {
        this.waiting4orders = waiting4orders;
    }

    public int getAllcounts() {
        return allcounts;
    }

    public void setAllcounts(int allcounts) {
        this.allcounts = allcounts;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }
}
