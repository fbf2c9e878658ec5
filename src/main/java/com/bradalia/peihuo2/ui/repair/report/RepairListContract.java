/*
 * Declares the two sides of the repair list screen: the Presenter's five abstract requests and the
 * View callbacks their replies are delivered to.
 */
package com.bradalia.peihuo2.ui.repair.report;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;

import java.util.ArrayList;

public interface RepairListContract {

    abstract class Presenter extends BasePresenter<RepairListContract.View> {

        public abstract void getCompanyRepairList(String companyId, String userId, int repairStatus, int pageNo);

        public abstract void getRouteRepairList(String companyId, String userId, int repairStatus, int pageNo);

        /**
         * position is not sent to the server; the presenter hands it back unchanged in
         * cancelRepairSuccess or deleteRepairSuccess so the view can act on the row the request
         * came from.
         */
        public abstract void cancelRepair(String userId, long repairId, int position);

        public abstract void remindRepair(String userId, long repairId);

        public abstract void deleteRepair(String userId, long repairId, int position);
    }


    interface View extends BaseView {

        void getRepairListSuccess(ArrayList<RepairDetailInfoModel> modelList);

        void onGetListError(String msg);

        void onError(String msg);

        void cancelRepairSuccess(int position);

        void deleteRepairSuccess(int position);

        void remindRepairSuccess();
    }

}
