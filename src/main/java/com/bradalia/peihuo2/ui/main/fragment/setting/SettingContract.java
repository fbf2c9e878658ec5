/*
 * Sets the contract between the settings screen and its presenter: the view receives logout,
 * update and message callbacks that the presenter triggers.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting;

import android.content.Context;
import android.content.Intent;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;

public interface SettingContract {
    interface View extends BaseView {
        void onLoginOut(Intent intent);
        /**
         * downUrl and content describe the newer build that was found.
         */
        void hasNewVersion(String downUrl,String content);
        void messageOut(boolean flag, String msg);
    }
    abstract class Presenter extends BasePresenter<SettingContract.View> {

        //退出登录
        abstract public boolean loginOut(Context context);
        //检查更新
        public abstract void getNewVersion();
        //下载最新版本
        public abstract void downloadNewVersion(Context context);
    }
}
