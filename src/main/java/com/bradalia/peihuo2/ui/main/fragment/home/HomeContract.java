/*
 * Defines the home screen's presenter and view pair. The abstract Presenter, tied to its View
 * through BasePresenter, takes requests keyed by manager id, route id, route name or machine
 * serial. The View receives the results as route search lists, a flat multi-type item list, the
 * combined home model and machine-count data.
 */
package com.bradalia.peihuo2.ui.main.fragment.home;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;
import com.bradalia.peihuo2.model.HomeMachineCountModel;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;

import java.util.List;

public interface HomeContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getRouteAll(Fragment fragment, String routeName, android.view.View view);

        public abstract void getNumberAll(String managerId, String routeId);

        public abstract void getHomeAllData(String managerId);

        public abstract void getHomeAllDataByRouteID(String routeId);

        /**
         * Also receives the refresh layout that started the request, alongside the manager and
         * route ids.
         */
        public abstract void getUserRoute(TwinklingRefreshLayout refreshLayout, String managerId, String routeId);

        public abstract void getLostMoney(String managerId, String routeId);

        public abstract void search(String machineSn);
    }

    interface View extends BaseView {
        void setSearchList(List<ManagerRouteListModel> dataList);
        /**
         * Takes MultiItemEntity items, the same element type the expandable route adapter is built
         * from.
         */
        void setUserRoute(List<MultiItemEntity> dataSource);
        void setData(BossHomeAllModel mHome);

        void setLostMoney(HomeMachineCountModel mHomeMachineCountModel);

        void showRedPointAndLostMoney(HomeMachineCountModel mResultBean);
    }
}
