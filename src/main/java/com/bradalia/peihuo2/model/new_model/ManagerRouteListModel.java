/*
 * Describes one machine row under a route in the home screen's expandable list: machine, route and
 * position ids and names, four status flags kept as strings, and the last restock time.
 * getItemType always reports HomeExpandableItemAdapter.TYPE_LEVEL_1, so the adapter places every
 * instance at that level. All other methods only store and return values.
 */
package com.bradalia.peihuo2.model.new_model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradalia.peihuo2.ui.main.fragment.home.HomeExpandableItemAdapter;

public class ManagerRouteListModel implements MultiItemEntity {
    private String machineSn;//货机编号
    private String machineName;//货机名称
    private String routeId;//路线Id
    private String routeName;//路线名称
    private String positionId;//点位Id
    private String positionName;//点位名称
    /**
     * The flags are strings, not booleans. This class never reads them, so their meaning depends
     * on the values the producer uses.
     */
    private String isQueHuo;//是否缺货
    private String isDuanWang;//是否断网
    private String isQueBi;//是否缺币
    private String isGuZhang;//是否故障
    private String lastReplenishTime;//最后一次补货时间

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getIsQueHuo() {
        return isQueHuo;
    }

    public void setIsQueHuo(String isQueHuo) {
        this.isQueHuo = isQueHuo;
    }

    public String getIsDuanWang() {
        return isDuanWang;
    }

    public void setIsDuanWang(String isDuanWang) {
        this.isDuanWang = isDuanWang;
    }

    public String getIsQueBi() {
        return isQueBi;
    }

    public void setIsQueBi(String isQueBi) {
        this.isQueBi = isQueBi;
    }

    public String getIsGuZhang() {
        return isGuZhang;
    }

    public void setIsGuZhang(String isGuZhang) {
        this.isGuZhang = isGuZhang;
    }

    public String getLastReplenishTime() {
        return lastReplenishTime;
    }

    public void setLastReplenishTime(String lastReplenishTime) {
        this.lastReplenishTime = lastReplenishTime;
    }

    /**
     * Sets only seven of the eleven fields; machineName, routeId, positionId and lastReplenishTime
     * stay null until their setters are called. It is the only constructor, so there is no
     * no-argument form.
     */
    public ManagerRouteListModel(String machineSn, String routeName, String positionName, String isQueHuo, String isDuanWang, String isQueBi, String isGuZhang) {
        this.machineSn = machineSn;
        this.routeName = routeName;
        this.positionName = positionName;
        this.isQueHuo = isQueHuo;
        this.isDuanWang = isDuanWang;
        this.isQueBi = isQueBi;
        this.isGuZhang = isGuZhang;
    }

    @Override
    public int getItemType() {
        // Returns a constant rather than a field, so an instance cannot be moved to another level
        // without changing this method.
        return HomeExpandableItemAdapter.TYPE_LEVEL_1;
    }
}
