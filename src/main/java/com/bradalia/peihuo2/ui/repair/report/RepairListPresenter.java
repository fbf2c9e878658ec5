/*
 * Turns each repair list or action request into a call on the attached view. Every callback checks
 * the inherited view field first, because replies arrive after the call returns and the view may
 * be null by then; with a null view the reply is dropped. Each response is sorted three ways:
 * null, a code other than "10000", or success. The two list requests report failures through
 * onGetListError, the three actions through onError, and no result is stored here.
 */
package com.bradalia.peihuo2.ui.repair.report;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;

import java.util.ArrayList;

public class RepairListPresenter extends RepairListContract.Presenter {

    @Override
    public void getCompanyRepairList(String companyId, String userId, int repairStatus, int pageNo) {
        // Handled the same way as getRouteRepairList; only the endpoint differs.
        ApiFactory.getCompanyRepairList(companyId, userId, repairStatus, pageNo).subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<RepairDetailInfoModel>>>() {

            @Override
            public void call(BaseBossModel<ArrayList<RepairDetailInfoModel>> response) {
                if (view != null) {
                    // A null response gets a fixed network-error text, while a code other than
                    // "10000" passes on the server's own message.
                    if (response == null)
                        view.onGetListError("网络异常，请稍后再试");
                    else if (!"10000".equals(response.getCode())) {
                        view.onGetListError(response.getMsg());
                    } else {
                        // Data is passed on as received, so a success reply with no data reaches
                        // getRepairListSuccess as null.
                        view.getRepairListSuccess(response.getData());
                    }
                }
            }

            @Override
            public void error() {
                // A failed request reaches onGetListError with an empty string, unlike the fixed
                // text used for a null response.
                if (view != null) {
                    view.onGetListError("");
                }
            }
        });
    }

    @Override
    public void getRouteRepairList(String companyId, String userId, int repairStatus, int pageNo) {
        ApiFactory.getRouteRepairList(companyId, userId, repairStatus, pageNo).subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<RepairDetailInfoModel>>>() {

            @Override
            public void call(BaseBossModel<ArrayList<RepairDetailInfoModel>> response) {
                if (view != null) {
                    if (response == null)
                        view.onGetListError("网络异常，请稍后再试");
                    else if (!"10000".equals(response.getCode())) {
                        view.onGetListError(response.getMsg());
                    } else {
                        view.getRepairListSuccess(response.getData());
                    }
                }
            }

            @Override
            public void error() {
                if (view != null) {
                    view.onGetListError("");
                }
            }
        });
    }

    @Override
    public void cancelRepair(String userId, long repairId, int position) {
        // position is only carried through the closure and returned on success; it is not part of
        // the request.
        ApiFactory.cancelRepair(userId, repairId).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {

            @Override
            public void call(BaseBossModel<Object> response) {
                if (view != null) {
                    if (response == null)
                        view.onError("数据异常");
                    else if (!"10000".equals(response.getCode())) {
                        view.onError(response.getMsg());
                    } else {
                        view.cancelRepairSuccess(position);
                    }
                }
            }
        });
    }

    @Override
    public void remindRepair(String userId, long repairId) {
        // Unlike cancel and delete, nothing about a row is carried, and success is signalled with
        // no argument.
        ApiFactory.remindRepair(userId, repairId).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {

            @Override
            public void call(BaseBossModel<Object> response) {
                if (view != null) {
                    if (response == null)
                        view.onError("数据异常");
                    else if (!"10000".equals(response.getCode())) {
                        view.onError(response.getMsg());
                    } else {
                        view.remindRepairSuccess();
                    }
                }
            }
        });
    }

    @Override
    public void deleteRepair(String userId, long repairId, int position) {
        // Mirrors cancelRepair: the same three-way check, with the same position returned through
        // deleteRepairSuccess.
        ApiFactory.deleteRepair(userId, repairId).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {

            @Override
            public void call(BaseBossModel<Object> response) {
                if (view != null) {
                    if (response == null)
                        view.onError("数据异常");
                    else if (!"10000".equals(response.getCode())) {
                        view.onError(response.getMsg());
                    } else {
                        view.deleteRepairSuccess(position);
                    }
                }
            }
        });
    }
}
