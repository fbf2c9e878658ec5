/*
 * Read-only route id and name pair. The id is a String here, unlike the int id of the branch
 * model.
 */
package com.bradalia.peihuo2.model.new_model;

/**
 * 站点路线信息
 */
public class RouteInfoModel {
    private String routeId;//路线id
    private String routeName;//路线名称

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }
}
