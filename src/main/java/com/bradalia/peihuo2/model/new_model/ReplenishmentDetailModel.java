/*
 * Read-only replenishment order detail. It holds order, manager and machine identifiers, door open
 * and close times, and two goods lists for stock loaded and stock removed. The lists are
 * ArrayLists of a Parcelable type, so they can go straight into a Bundle with
 * putParcelableArrayList.
 */
package com.bradalia.peihuo2.model.new_model;

import java.util.ArrayList;

/**
 * 补货订单详情
 */
public class ReplenishmentDetailModel {
    private String hk_main_order_sn;//补货订单号
    private String manager_name;//补货员
    private String machine_name;//饮料机名称
    private String machine_sn;//饮料机编号
    /**
     * The times are kept as the text received. No parsing or time zone is applied in this class.
     */
    private String start_time;//开门时间
    private String end_time;//关门时间
    private ArrayList<ReplenishGoodsDetailModel> up_vem_hk_replenishment_details;//上货结果
    private ArrayList<ReplenishGoodsDetailModel> down_vem_hk_replenishment_details;//下货结果

    public String getHk_main_order_sn() {
        return hk_main_order_sn;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getMachine_name() {
        return machine_name;
    }

    public String getMachine_sn() {
        return machine_sn;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this model.
     */
    public ArrayList<ReplenishGoodsDetailModel> getUp_vem_hk_replenishment_details() {
        return up_vem_hk_replenishment_details;
    }

    public ArrayList<ReplenishGoodsDetailModel> getDown_vem_hk_replenishment_details() {
        return down_vem_hk_replenishment_details;
    }
}
