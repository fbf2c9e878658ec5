/*
 * Sends fault-list, delete and take-order requests through ApiFactory and reports each result to
 * the attached view. Every subscription goes into the inherited composite subscription. Every
 * callback checks that the view is still set, so results that arrive without a view are dropped. A
 * response counts as success only when its code equals "10000"; otherwise the server message goes
 * to an error callback.
 */
package com.bradalia.peihuo2.ui.mainservice.fault;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;

import java.util.ArrayList;

public class FaultListPresenter extends FaultListContract.Presenter {

    @Override
    public void getFaultList(String serviceUserId, int status, int pageIndex) {
        mCompositeSubscription.add(ApiFactory.getServiceFaultList(serviceUserId, status, pageIndex)
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<RepairDetailInfoModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<RepairDetailInfoModel>> model) {
                        // A null model is reported with a fixed network message instead of being
                        // passed to getFaultListSuccess, so the view never receives a list from a
                        // null response.
                        if (null != view) {
                            if (model == null) {
                                view.onGetListError("网络异常，请稍后再试");
                            } else if ("10000".equals(model.getCode())) {
                                view.getFaultListSuccess(model.getData());
                            } else {
                                view.onGetListError(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void error() {
                        if (view!=null){
                            view.onGetListError("");
                        }
                    }
                }));
    }

    @Override
    public void deleteRepair(String account, long repairId, int position) {
        mCompositeSubscription.add(ApiFactory.deleteRepair(account, repairId).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                    @Override
                    public void call(BaseBossModel<Object> objectBaseBossModel) {
                        if (null != view) {
                            if (objectBaseBossModel == null) {
                                view.onError("数据异常");
                            } else if ("10000".equals(objectBaseBossModel.getCode())) {
                                // Echoes the caller's position back so the view can tell which row
                                // the deletion applies to.
                                view.deleteRepairSuccess(position);
                            } else {
                                view.onError(objectBaseBossModel.getMsg());
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void takeOrder(String serviceUserId, long repairId) {
        mCompositeSubscription.add(ApiFactory.takeOrder(serviceUserId, repairId).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
            @Override
            public void call(BaseBossModel<Object> objectBaseBossModel) {
                if (null != view) {
                    if (objectBaseBossModel == null) {
                        // A null response and a server error both go to onError, so the view
                        // cannot tell them apart from the callback alone.
                        view.onError("数据异常");
                    } else if ("10000".equals(objectBaseBossModel.getCode())) {
                        view.takeOrderSuccess();
                    } else {
                        view.onError(objectBaseBossModel.getMsg());
                    }
                }
            }
        }));
    }
}
