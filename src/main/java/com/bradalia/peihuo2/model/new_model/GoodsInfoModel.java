/*
 * Read-only per-product sales line. totalAmount is a float, so quantities can be fractional and an
 * unset value reads as 0.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 商品销售信息
 */
public class GoodsInfoModel {
    private String goodsName;//商品名称
    private float totalAmount;//销售数量

    public String getGoodsName() {
        return goodsName;
    }

    public float getTotalAmount() {
        return totalAmount;
    }
}
