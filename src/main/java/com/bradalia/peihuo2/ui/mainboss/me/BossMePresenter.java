/*
 * Signs the user out: finishes all activities via ActivityManagerUtil, unregisters push, clears
 * the stored user, then gives the view a login-choice intent; sharing does nothing.
 */
package com.bradalia.peihuo2.ui.mainboss.me;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushManager;
import com.bradalia.peihuo2.App;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.util.ActivityManagerUtil;
import com.bradalia.peihuo2.util.SpUtil;

public class BossMePresenter extends BossMeContract.Presenter {

    @Override
    public void appShare() {

    }

    @Override
    public void loginOut(Context context) {
        // The intent is built from the caller's context before activities are finished, and the
        // view starts it only afterwards.
        Intent intent = new Intent(context, LoginChooseActivity.class);
        ActivityManagerUtil.getInstance().finishAllActivity();
        XGPushManager.unregisterPush(App.getAppContext());
        SpUtil.setUser((SysUserInfoModel) null);
        view.onLoginOut(intent);
    }
}
