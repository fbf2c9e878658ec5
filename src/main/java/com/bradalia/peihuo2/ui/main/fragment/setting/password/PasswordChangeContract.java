/*
 * Pairs the password-change screen with its presenter: the presenter offers two ways to change a
 * password, and the view receives either success or a failure message.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting.password;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;

public interface PasswordChangeContract {


    interface View extends BaseView {
        void modificationFailed(String msg);

        void modificationSuccess();
    }

    abstract class Presenter extends BasePresenter<PasswordChangeContract.View> {
        public abstract void changePassword(String password);

        public abstract void modifyServiceUserPsd(String password);
    }
}
