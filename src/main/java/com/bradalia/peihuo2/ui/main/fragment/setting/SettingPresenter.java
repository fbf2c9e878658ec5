/*
 * Checks the server for a newer app build, starts its download, and logs the user out, for the
 * settings screen. getNewVersion compares the remote version number with the installed one and
 * reports the result through the view. When the remote build is newer, it keeps the update URL in
 * updateUrl, which downloadNewVersion later passes to DownloadService, so a download needs a
 * successful check first. loginOut opens the login screen, shows a toast and clears the stored
 * user.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting;

import android.content.Context;

import com.apt.ApiFactory;
import com.blankj.utilcode.utils.ToastUtils;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.service.DownloadService;
import com.bradalia.peihuo2.util.ActivityManagerUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;

public class SettingPresenter extends SettingContract.Presenter {

    /**
     * Starts empty and is set only when getNewVersion finds a newer build.
     */
    String updateUrl = "";


    @Override
    public void getNewVersion() {

        mCompositeSubscription.add(ApiFactory.getNewVersion(C.VERSIONTYPE).subscribe(new SimpleSubscriber<BaseBossModel<AppVersion>>() {
            @Override
            public void call(BaseBossModel<AppVersion> model) {
                // This if has no braces, so messageOut(false, "") below runs when the code is not
                // "200" or after a newer version is reported, while both up-to-date branches
                // return before it.
                if (model.getErrorCode().equals("200"))
                    if (model.getData() == null) {
                        view.messageOut(true, "已经是最新版本了");
                        return;
                    } else {
                        // Example: installed code 5 and remote 6 reports the update, while 6 and 6
                        // counts as current.
                        if (TDevice.getVersionCode() >= model.getData().getVersionInt()) {
                            view.messageOut(true, "已经是最新版本了");
                            return;
                        } else {
                            view.hasNewVersion(model.getData().getUpdateUrl(), model.getData().getContent());
                            updateUrl = model.getData().getUpdateUrl();
                        }
                    }
                view.messageOut(false, "");
            }

            @Override
            public void error() {
                // The error callback is posted to the UI thread before the view is touched.
                activity.runOnUiThread(() -> view.requestError());
            }
        }));


    }

    @Override
    public boolean loginOut(Context context) {
        ActivityManagerUtil.getInstance().goLogin();
        ToastUtils.showShortToastSafe("退出登录成功!");
        // The cast picks which setUser overload receives the null.
        SpUtil.setUser((ManagerInfoModel) null);
        return true;
    }


    @Override
    public void downloadNewVersion(Context context) {
        DownloadService.startService(context, updateUrl);

    }

}
