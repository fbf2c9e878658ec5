/*
 * Top-level node of the home page's expandable list. It extends the adapter library's
 * AbstractExpandableItem with ManagerRouteListModel children and reports level 0 with the
 * adapter's level-0 view type. The machines passed to the constructor are held in its own list
 * field. They are not given to the base class, so expansion shows only sub-items added through the
 * base class's own methods.
 */
package com.bradalia.peihuo2.model.new_model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradalia.peihuo2.ui.main.fragment.home.HomeExpandableItemAdapter;

import java.util.List;

/**
 * 补货员的一条路线及其饮料机，在首页可展开列表中作为第一级(TYPE_LEVEL_0)
 */
public class ManagerRouteModel extends AbstractExpandableItem<ManagerRouteListModel> implements MultiItemEntity {
    private String routeId;//路线id
    private String routeName;//路线名称
    /**
     * Kept as a String, so the count is shown exactly as received.
     */
    private String machineCount;//饮料机数量
    private List<ManagerRouteListModel> list;//路线下的饮料机

    /**
     * list is stored by reference, so later changes to the caller's list show through getList.
     */
    public ManagerRouteModel(String routeId, String routeName, String machineCount, List<ManagerRouteListModel> list) {
        this.routeId = routeId;
        this.routeName = routeName;
        this.machineCount = machineCount;
        this.list = list;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getMachineCount() {
        return machineCount;
    }

    public List<ManagerRouteListModel> getList() {
        return list;
    }

    /**
     * 路线是可展开列表的第一级
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * 0 is HomeExpandableItemAdapter.TYPE_LEVEL_0, the route header layout.
     */
    @Override
    public int getItemType() {
        return HomeExpandableItemAdapter.TYPE_LEVEL_0;
    }
}
