/*
 * Pairs a presenter that offers app sharing and sign-out with a view that is handed the sign-out
 * intent to start.
 */
package com.bradalia.peihuo2.ui.mainboss.me;

import android.content.Context;
import android.content.Intent;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;

public interface BossMeContract {

    abstract class Presenter extends BasePresenter<BossMeContract.View> {
        public abstract void appShare();

        public abstract void loginOut(Context context);
    }

    interface View extends BaseView {

        void onLoginOut(Intent intent);

    }
}
