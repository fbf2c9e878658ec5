package com.bradalia.peihuo2.ui.mainboss.home;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;

public interface BossHomeContract {
    interface View extends BaseView{
        void setData(BossHomeAllModel data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getHomeAllData(String companyId);
        /**
         * currentRouteName is the current toolbar title handed to the route popup, and view is the widget the
         * popup is anchored to.
         */
        public abstract void getHomeRoute(String companyId, String currentRouteName, android.view.View view);
        public abstract void getHomeAllDataByRouteID(String routeID);
    }
}
