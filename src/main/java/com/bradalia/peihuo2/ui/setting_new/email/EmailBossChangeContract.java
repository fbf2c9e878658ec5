/*
 * Pairs the email-change screen with its presenter: okClick takes the new address, and
 * changeResult returns the outcome flag and a message.
 */
package com.bradalia.peihuo2.ui.setting_new.email;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;

/**
 * desc  : 修改邮箱 契约类
 */
public interface EmailBossChangeContract {

    interface View extends BaseView {

        void changeResult(boolean isSuccess, String message);
    }

    abstract class Presenter extends BasePresenter<EmailBossChangeContract.View> {

        public abstract void okClick(String email);
    }
}
