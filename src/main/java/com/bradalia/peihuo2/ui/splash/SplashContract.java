/*
 * Declares the splash screen's view and presenter pair: the presenter starts auto-login and ad
 * loading, and the view receives both results as callbacks.
 */
package com.bradalia.peihuo2.ui.splash;

import android.graphics.Bitmap;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void autoLoginSuccess(int accountLevel, boolean isAnim);
        void autoLoginFailed();
        void showADPicture(Bitmap picture, boolean isAnim);
    }
    abstract class Presenter extends BasePresenter<SplashContract.View> {
        public abstract void autoLogin();
        public abstract void getAdPicture();
    }
}
