/*
 * Holds the boss home screen figures: today's and this month's sales totals split by channel, item
 * counts, an eight-day sales series and a per-goods list. Money totals are stored as float, but
 * each money getter returns them as text through a new DecimalFormat. Counts are stored and
 * returned as strings unchanged. The other setters and getters just store and return what they are
 * given.
 */
package com.bradalia.peihuo2.model.new_model;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 老板首页实体类
 */
public class BossHomeAllModel {
    /**
     * Money fields keep the raw float and only their getters round it, so the value passed to the
     * setter is the one to use for arithmetic.
     */
    private float todaySalesMoney;//今日销售额
    private float todaySalesInline;//今日货道销售
    private float todaySalesonCache;//今日线下销售额
    /**
     * Counts are text from the start and are never formatted or parsed here.
     */
    private String todayGoodsAmount;//今日销售数量
    private String todayGoodsAmountInCash;//今日货道销售数量
    private String todayGoodsAmountInline;//今日线下销售数量

    private float monthSalesMoney;//月份销售额
    private float monthSalesInline;//月货道销售额
    private float monthSalesonCache;//月线下销售额
    private String monthGoodsAmount;//月销售数量
    private String monthGoodsAmountInCash;//月货到销售数量
    private String monthGoodsAmountInline;//月线下销售数量

    /**
     * Stored and returned by reference, with no copying and no check that it holds eight entries.
     */
    private ArrayList<String> eightDaysSales;//本月8天自动机销售额

    private ArrayList<GoodsInfoModel> goodsSalesInfoList;//商品销售信息

    /**
     * The pattern ##0.0 gives at least one integer digit, no grouping and exactly one decimal,
     * rounding half-even: 12.34f becomes 12.3, 1234.56f becomes 1234.6 and an unset 0 becomes 0.0.
     * The decimal mark follows the default locale. Building a formatter per call means no
     * formatter state is shared between calls.
     */
    public String getTodaySalesMoney() {
        DecimalFormat format = new DecimalFormat("##0.0");
        return format.format(todaySalesMoney);
    }

    public void setTodaySalesMoney(float todaySalesMoney) {
        this.todaySalesMoney = todaySalesMoney;
    }

    public String getTodaySalesInline() { DecimalFormat format = new DecimalFormat("##0.0");
        return format.format(todaySalesInline);
    }

    public void setTodaySalesInline(float todaySalesInline) {
        this.todaySalesInline = todaySalesInline;
    }

    public String getTodaySalesonCache() { DecimalFormat format = new DecimalFormat("##0.0");
        return format.format(todaySalesonCache);
    }

    public void setTodaySalesonCache(float todaySalesonCache) {
        this.todaySalesonCache = todaySalesonCache;
    }

    public String getTodayGoodsAmount() {
        return todayGoodsAmount;
    }

    public void setTodayGoodsAmount(String todayGoodsAmount) {
        this.todayGoodsAmount = todayGoodsAmount;
    }

    public String getTodayGoodsAmountInCash() {
        return todayGoodsAmountInCash;
    }

    public void setTodayGoodsAmountInCash(String todayGoodsAmountInCash) {
        this.todayGoodsAmountInCash = todayGoodsAmountInCash;
    }

    public String getTodayGoodsAmountInline() {
        return todayGoodsAmountInline;
    }

    public void setTodayGoodsAmountInline(String todayGoodsAmountInline) {
        this.todayGoodsAmountInline = todayGoodsAmountInline;
    }

    public String getMonthSalesMoney() {
        DecimalFormat format = new DecimalFormat("##0.0");
        return format.format(monthSalesMoney);
    }

    public void setMonthSalesMoney(float monthSalesMoney) {
        this.monthSalesMoney = monthSalesMoney;
    }

    public String getMonthSalesInline() {
        DecimalFormat format = new DecimalFormat("##0.0");
        return format.format(monthSalesInline);
    }

    public void setMonthSalesInline(float monthSalesInline) {
        this.monthSalesInline = monthSalesInline;
    }

    public String getMonthSalesonCache() {
        DecimalFormat format = new DecimalFormat("##0.0");
        return format.format(monthSalesonCache);
    }

    public void setMonthSalesonCache(float monthSalesonCache) {
        this.monthSalesonCache = monthSalesonCache;
    }

    public String getMonthGoodsAmount() {
        return monthGoodsAmount;
    }

    public void setMonthGoodsAmount(String monthGoodsAmount) {
        this.monthGoodsAmount = monthGoodsAmount;
    }

    public String getMonthGoodsAmountInCash() {
        return monthGoodsAmountInCash;
    }

    public void setMonthGoodsAmountInCash(String monthGoodsAmountInCash) {
        this.monthGoodsAmountInCash = monthGoodsAmountInCash;
    }

    public String getMonthGoodsAmountInline() {
        return monthGoodsAmountInline;
    }

    public void setMonthGoodsAmountInline(String monthGoodsAmountInline) {
        this.monthGoodsAmountInline = monthGoodsAmountInline;
    }

    public ArrayList<String> getEightDaysSales() {
        return eightDaysSales;
    }

    public void setEightDaysSales(ArrayList<String> eightDaysSales) {
        this.eightDaysSales = eightDaysSales;
    }

    /**
     * Named without the List suffix of its field. It returns the stored list itself, so a caller's
     * changes to it show up in this model, and it is null until set.
     */
    public ArrayList<GoodsInfoModel> getGoodsSalesInfo() {
        return goodsSalesInfoList;
    }

    public void setGoodsSalesInfo(ArrayList<GoodsInfoModel> goodsSalesInfoList) {
        this.goodsSalesInfoList = goodsSalesInfoList;
    }
}
