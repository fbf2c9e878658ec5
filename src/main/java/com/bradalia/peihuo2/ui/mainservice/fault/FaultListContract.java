/*
 * Pairs the callbacks a fault-list screen receives with the requests its presenter makes: loading
 * a page of reports by status, deleting a report and taking an order.
 */
package com.bradalia.peihuo2.ui.mainservice.fault;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;

import java.util.ArrayList;

public interface FaultListContract {
    interface View extends BaseView {
        void onGetListError(String msg);
        void onError(String msg);
        void getFaultListSuccess(ArrayList<RepairDetailInfoModel> listdata);
        /**
         * Receives the same position that was passed to deleteRepair, identifying which list item
         * was removed.
         */
        void deleteRepairSuccess(int position);
      void  takeOrderSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getFaultList(String serviceUserId, int status, int pageIndex);
        public abstract void deleteRepair(String account, long repairId, int position);
        public abstract void takeOrder(String serviceUserId, long repairId);
    }
}
