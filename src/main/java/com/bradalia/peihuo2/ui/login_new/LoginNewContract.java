/*
 * Contract between the login screen and its presenter: the presenter performs login and the view
 * shows loading or success dialogs and messages.
 */
package com.bradalia.peihuo2.ui.login_new;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;

public interface LoginNewContract {
    abstract class Presenter extends BasePresenter<View> {
        // 登录
        public abstract void login(String username, String password);
    }

    interface View extends BaseView {
        // 显示对话框
        void showDialog(int type, boolean ifHide);

        // 显示错误信息
        void showMessage(String message);
    }
}
