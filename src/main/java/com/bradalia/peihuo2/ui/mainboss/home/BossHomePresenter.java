/*
 * Requests home data and the route list through ApiFactory observables, and each subscription is
 * added to mCompositeSubscription. Home data goes to view.setData only when the response status is
 * "200". The route list is checked through its error code and given an all-routes entry with ID
 * "0" at the front, then handed to RouteGetHelper.showRoutePop anchored on the supplied view.
 * Failures call view.requestError; in getHomeAllData this call is posted with
 * activity.runOnUiThread.
 */
package com.bradalia.peihuo2.ui.mainboss.home;

import android.view.View;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.helper.RouteGetHelper;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.model.new_model.RouteInfoModel;

import java.util.ArrayList;

import rx.Subscription;

public class BossHomePresenter extends BossHomeContract.Presenter {
    @Override
    public void getHomeAllData(String companyId) {
        Subscription subscription= ApiFactory.getBossHomeData(companyId)
                .subscribe(new SimpleSubscriber<BaseBossModel<BossHomeAllModel>>() {
                    @Override
                    public void call(BaseBossModel<BossHomeAllModel> model) {
                        // Any other status leaves the view untouched.
                        if(model.getStatus().equals("200")){
                            view.setData(model.getData());
                        }
                    }

                    @Override
                    public void error() {
                        // Posted to the main thread because requestError changes the refresh
                        // layout.
                        activity.runOnUiThread(()->view.requestError());
                    }
                });
        // Kept in the shared composite, alongside the other two requests.
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void getHomeRoute(String companyId, String currentRouteName, View anchorView) {
        Subscription subscription=ApiFactory.getNewRouteInfo(companyId)
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<RouteInfoModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<RouteInfoModel>> model) {
                        // This response is checked through getErrorCode, unlike the home-data
                        // calls, which use getStatus.
                        if(model.getErrorCode().equals("200")){
                            ArrayList<RouteGetHelper.RouteBaseInfoModel> data=new ArrayList<>();
                            // Always first, so the list has at least one row even when getData is
                            // null or empty.
                            data.add(new RouteGetHelper.RouteBaseInfoModel("全部线路","0"));
                            if(model.getData()!=null) {
                                // Copies name and ID in server order; for example, two routes give
                                // a list of three rows.
                                for(int i=0;i<model.getData().size();i++) {
                                    data.add(new RouteGetHelper.RouteBaseInfoModel(model.getData().get(i).getRouteName(),model.getData().get(i).getRouteId()));
                                }
                            }
                            // activity comes from BasePresenter, and the popup result reaches the
                            // fragment through RouteGetHelper's OnPopWindowShow callback.
                            RouteGetHelper.showRoutePop(activity, data, currentRouteName, anchorView);
                        }
                    }

                    @Override
                    public void error() {
                        // Called directly, without runOnUiThread.
                        view.requestError();
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void getHomeAllDataByRouteID(String routeID) {
        Subscription subscription=ApiFactory.getBossHomeDataByRouteId(routeID)
                .subscribe(new SimpleSubscriber<BaseBossModel<BossHomeAllModel>>() {
                    @Override
                    public void call(BaseBossModel<BossHomeAllModel> model) {
                        if(model.getStatus().equals("200")){
                            view.setData(model.getData());
                        }
                    }

                    @Override
                    public void error() {
                        view.requestError();
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
