/*
 * Runs the home screen's network requests and hands each result to the view. Every call builds an
 * ApiFactory request, subscribes a SimpleSubscriber, and adds the subscription to
 * mCompositeSubscription. Each response counts as successful only when a status string equals
 * "200", read from getError_code, getStatus or getErrorCode depending on the model. Most error
 * callbacks post their view work through activity.runOnUiThread. Several requests take the manager
 * id from SpUtil under the key "managerId" rather than from their parameters. The route requests
 * share one convention: route id "0" stands for all of the manager's routes.
 */
package com.bradalia.peihuo2.ui.main.fragment.home;

import android.support.v4.app.Fragment;
import android.view.View;

import com.apt.ApiFactory;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.helper.RouteGetHelper;
import com.bradalia.peihuo2.model.HomeMachineCount;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;
import com.bradalia.peihuo2.model.new_model.ManagerRouteModel;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：首页Presenter
 */
public class HomePresenter extends HomeContract.Presenter {

    /**
     * 首页title上的小红点和掉币
     */
    @Override
    public void getNumberAll(String managerId, String routeId) {
        // Uses the stored managerId and a fixed "0" as the second argument; the managerId and
        // routeId passed in are not sent.
        mCompositeSubscription.add(ApiFactory.getNumIcon(SpUtil.getStringByKey("managerId"), "0")
                .subscribe(new SimpleSubscriber<HomeMachineCount>() {
                    @Override
                    public void call(HomeMachineCount model) {
                        // Only an exact "200" counts as success; any other code, including an
                        // empty one, goes to requestError. If getError_code returns null, equals
                        // throws before either branch runs.
                        if (model.getError_code().equals("200")) {
                            // A "200" response with no inner count model updates nothing and
                            // reports no error.
                            if (model.getHomeMachineCountModel() != null) {
                                view.showRedPointAndLostMoney(model.getHomeMachineCountModel());
                            }
                        } else {
                            view.requestError();
                        }
                    }

                    @Override
                    public void error() {
                        // The view call is posted with runOnUiThread so that it runs on the main
                        // thread.
                        activity.runOnUiThread(() -> view.requestError());
                    }
                })
        );
    }

    /**
     * 掉币
     */
    @Override
    public void getLostMoney(String managerId, String routeId) {
        // Same endpoint as getNumberAll, but scoped by routeId, and the result goes to
        // setLostMoney instead.
        mCompositeSubscription.add(ApiFactory.getNumIcon(SpUtil.getStringByKey("managerId"), routeId)
                .subscribe(new SimpleSubscriber<HomeMachineCount>() {
                    @Override
                    public void call(HomeMachineCount model) {
                        if (model.getError_code().equals("200")) {
                            if (model.getHomeMachineCountModel() != null) {
                                view.setLostMoney(model.getHomeMachineCountModel());
                            }
                        } else {
                            view.requestError();
                        }
                    }

                    @Override
                    public void error() {
                        activity.runOnUiThread(() -> view.requestError());
                    }
                })
        );
    }

    /**
     * 获取首页数据
     */
    @Override
    public void getHomeAllData(String managerId) {
        // Unlike the count requests, this one sends the managerId argument rather than the stored
        // id.
        mCompositeSubscription.add(ApiFactory.getHomeData(managerId)
                .subscribe(new SimpleSubscriber<BaseBossModel<BossHomeAllModel>>() {
                    @Override
                    public void call(BaseBossModel<BossHomeAllModel> model) {
                        // A status other than "200" is dropped silently: setData is not called and
                        // requestError is not called either.
                        if (model.getStatus().equals("200")) {
                            view.setData(model.getData());
                        }
                    }

                    @Override
                    public void error() {
                        activity.runOnUiThread(() -> view.requestError());
                    }
                })
        );
    }

    /**
     * 根据线路获取首页数据
     */
    @Override
    public void getHomeAllDataByRouteID(String routeId) {
        // Takes the same path as getHomeAllData, but the request is scoped to one route.
        mCompositeSubscription.add(ApiFactory.geHomeDataByRouteId(routeId)
                .subscribe(new SimpleSubscriber<BaseBossModel<BossHomeAllModel>>() {
                    @Override
                    public void call(BaseBossModel<BossHomeAllModel> model) {
                        if (model.getStatus().equals("200")) {
                            view.setData(model.getData());
                        }
                    }

                    @Override
                    public void error() {
                        // This error callback calls the view directly, without posting to the UI
                        // thread.
                        view.requestError();
                    }
                })
        );
    }

    /**
     * 获取全部线路并弹出线路选择框
     */
    @Override
    public void getRouteAll(Fragment fragment, String routeName, View llRoute) {
        // The subscriber overrides only call, so a failed request runs whatever error handling
        // SimpleSubscriber provides by default.
        mCompositeSubscription.add(ApiFactory.getManagerMachineList(SpUtil.getStringByKey("managerId"))
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<ManagerRouteModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<ManagerRouteModel>> model) {
                        if (model.getErrorCode().equals("200")) {
                            ArrayList<RouteGetHelper.RouteBaseInfoModel> beans = new ArrayList<>();
                            // The "0" id on this first entry matches the all-routes case in
                            // getUserRoute. For example, two routes from the server give three
                            // entries, "全部线路" first and then the two routes in server order.
                            beans.add(new RouteGetHelper.RouteBaseInfoModel("全部线路", "0"));
                            // Null data still shows the popup, with only the all-routes entry in
                            // it.
                            if (model.getData() != null) {
                                for (int i = 0; i < model.getData().size(); i++) {
                                    beans.add(new RouteGetHelper.RouteBaseInfoModel(model.getData().get(i).getRouteName(), model.getData().get(i).getRouteId()));
                                }
                            }
                            // routeName and llRoute are passed through to the popup unchanged.
                            RouteGetHelper.showRoutePop(fragment.getContext(), beans, routeName, llRoute);
                        } else {
                            view.requestError();
                        }
                    }
                })
        );
    }

    /**
     * 获取线路列表，routeId为"0"时获取全部线路
     */
    @Override
    public void getUserRoute(TwinklingRefreshLayout refreshLayout, String managerId, String routeId) {
        // Any id other than "0" requests a single route. A null routeId throws here before any
        // request is made.
        if (routeId.equals("0")) {
            mCompositeSubscription.add(ApiFactory.getManagerMachineList(SpUtil.getStringByKey("managerId"))
                    .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<ManagerRouteModel>>>() {
                        @Override
                        public void call(BaseBossModel<ArrayList<ManagerRouteModel>> model) {
                            // The refresh is stopped before the status check, so the spinner ends
                            // on "200" and on error codes alike.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefreshing();
                            }
                            if (model.getErrorCode().equals("200")) {
                                List<MultiItemEntity> list = new ArrayList<>();
                                // A "200" response is expected to carry non-null data with a
                                // non-null machine list for each route.
                                for (int i = 0; i < model.getData().size(); i++) {
                                    ManagerRouteModel route = model.getData().get(i);
                                    // Each route's machines are added as sub items, so the adapter
                                    // can expand the route into its machines. Every response
                                    // brings new route objects, so sub items are not added twice.
                                    for (int j = 0; j < model.getData().get(i).getList().size(); j++) {
                                        route.addSubItem(model.getData().get(i).getList().get(j));
                                    }
                                    list.add(route);
                                }
                                view.setUserRoute(list);
                            } else {
                                view.requestError();
                            }
                        }

                        @Override
                        public void error() {
                            // A failed request only stops the refresh; requestError is not called
                            // and the list is left unchanged.
                            activity.runOnUiThread(() -> {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefreshing();
                                }
                            });
                        }
                    })
            );
        } else {
            mCompositeSubscription.add(ApiFactory.getSingleRouteList(routeId)
                    .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<ManagerRouteListModel>>>() {
                        @Override
                        public void call(BaseBossModel<ArrayList<ManagerRouteListModel>> model) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefreshing();
                            }
                            if (model.getErrorCode().equals("200")) {
                                List<MultiItemEntity> list = new ArrayList<>();
                                // A route without machines has no first entry to name the header:
                                // the list stays empty and the view shows its empty view.
                                if (model.getData().isEmpty()) {
                                    view.setUserRoute(list);
                                    return;
                                }
                                // The header takes its id and name from the first machine entry.
                                // Its count is the number of entries as a string, for example "3"
                                // for three machines. The same list becomes the route's machine
                                // list.
                                ManagerRouteModel route = new ManagerRouteModel(model.getData().get(0).getRouteId(), model.getData().get(0).getRouteName(), model.getData().size() + "", model.getData());
                                // The machines become sub items, matching the shape of the
                                // all-routes case, so the view handles both the same way.
                                for (int j = 0; j < route.getList().size(); j++) {
                                    route.addSubItem(route.getList().get(j));
                                }
                                list.add(route);
                                view.setUserRoute(list);
                            } else {
                                view.requestError();
                            }
                        }

                        @Override
                        public void error() {
                            activity.runOnUiThread(() -> {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefreshing();
                                }
                            });
                        }
                    })
            );
        }
    }

    /**
     * 搜索
     */
    @Override
    public void search(String machineSn) {
        // Searches the stored manager's machines for machineSn. A non-"200" response leaves the
        // view unchanged, and no error() is overridden.
        mCompositeSubscription.add(ApiFactory.getSearchList(SpUtil.getStringByKey("managerId"), machineSn)
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<ManagerRouteListModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<ManagerRouteListModel>> model) {
                        if (model.getErrorCode().equals("200")) {
                            List<ManagerRouteListModel> list = model.getData();
                            view.setSearchList(list);
                        }
                    }
                })
        );
    }
}
