/*
 * Implements the splash presenter. autoLogin reads the stored account type and credentials, calls
 * the matching auto-login API, saves the returned user data through SpUtil, and reports success or
 * failure to the view. getAdPicture runs a background task that uses a HEAD request to check
 * whether the cached ad image is current, downloads a new copy into the ad cache directory when
 * needed, and then passes the decoded cached file to showADPicture on the main thread. A failed
 * download re-runs autoLogin instead of sending an image.
 */
package com.bradalia.peihuo2.ui.splash;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.apt.ApiFactory;
import com.blankj.utilcode.utils.ToastUtils;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SplashPresenter extends SplashContract.Presenter {
    @Override
    public void autoLogin() {
        // Without a network connection the view is told that login failed, and a short toast
        // explains why.
        if (!TDevice.hasInternet()) {
            view.autoLoginFailed();
            ToastUtils.showShortToastSafe("当前网络不可用");
        } else
            {
                // -1 in LoginAccountType means no account is remembered.
                if (SpUtil.getIntDataByKey("LoginAccountType") == -1) {
                    view.autoLoginFailed();
                }
                else {
                    try {
                        // Each account type has its own stored user class and API. The credentials
                        // come from the user saved in SpUtil under that type.
                        if (SpUtil.getIntDataByKey("LoginAccountType") == C.JINGXIAOSHANG) {
                            mCompositeSubscription.add(
                                    ApiFactory.autoLoginBoss(((SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG)).getLoginName(),
                                            ((SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG)).getPassword()) .subscribe(new SimpleSubscriber<BaseBossModel<SysUserInfoModel>>() {
                                        @Override
                                        public void call(BaseBossModel<SysUserInfoModel> sysUserInfoBaseBossModel) {
                                            // A status of "400" counts as a rejected login. Any
                                            // other status counts as success, even when there is
                                            // no data.
                                            if (sysUserInfoBaseBossModel.getStatus().equals("400")) {
                                                view.autoLoginFailed();
                                            } else {
                                                if (sysUserInfoBaseBossModel.getData() != null) {
                                                    SpUtil.setDataByKey("companyId", sysUserInfoBaseBossModel.getData().getBelongCompanyId());
                                                    SpUtil.setUser(sysUserInfoBaseBossModel.getData());
                                                    // The stored password is reused as the request
                                                    // token.
                                                    SpUtil.setDataByKey("token", sysUserInfoBaseBossModel.getData().getPassword());
                                                }
                                                // false tells the view that this is a login result,
                                                // not an ad event.
                                                view.autoLoginSuccess(C.JINGXIAOSHANG, false);
                                            }
                                        }

                                        @Override
                                        public void error() {
                                            view.autoLoginFailed();
                                        }
                                    }));
                        } else if (SpUtil.getIntDataByKey("LoginAccountType") == C.BUHUOYUAN) {
                            mCompositeSubscription.add(
                                    ApiFactory.autoLoginManager(((ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN)).getManagerUserid(),
                                            ((ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN)).getManagerPassword()).subscribe(new SimpleSubscriber<BaseBossModel<ManagerInfoModel>>() {
                                        @Override
                                        public void call(BaseBossModel<ManagerInfoModel> managerInfoModel) {
                                            if (managerInfoModel.getStatus().equals("400")) {
                                                view.autoLoginFailed();
                                            } else {
                                                if (managerInfoModel.getData() != null) {
                                                    SpUtil.setUser(managerInfoModel.getData());
                                                    SpUtil.setDataByKey("companyId", managerInfoModel.getData().getCompanyId());
                                                    // Manager logins also record managerId, which the
                                                    // boss path does not set.
                                                    SpUtil.setDataByKey("managerId", managerInfoModel.getData().getManagerId());
                                                    SpUtil.setDataByKey("token", managerInfoModel.getData().getManagerPassword());
                                                }
                                                view.autoLoginSuccess(C.BUHUOYUAN, false);
                                            }
                                        }

                                        @Override
                                        public void error() {
                                            view.autoLoginFailed();
                                        }
                                    }));
                        } else if (SpUtil.getIntDataByKey("LoginAccountType") == C.YUNWEI) {
                            mCompositeSubscription.add(
                                    ApiFactory.serviceAutoLogin(((ServiceUserModel) SpUtil.getUser(C.YUNWEI)).getServiceUserid(),
                                            ((ServiceUserModel) SpUtil.getUser(C.YUNWEI)).getServicePassword()).subscribe(new SimpleSubscriber<BaseBossModel<ServiceUserModel>>() {
                                        @Override
                                        public void call(BaseBossModel<ServiceUserModel> serviceInfoModelBaseBossModel) {
                                            if (serviceInfoModelBaseBossModel.getStatus().equals("400")) {
                                                view.autoLoginFailed();
                                            } else {
                                                if (serviceInfoModelBaseBossModel.getData() != null) {
                                                    // Service logins save only the user object; no
                                                    // companyId or token is written here.
                                                    SpUtil.setUser(serviceInfoModelBaseBossModel.getData());
                                                }
                                                view.autoLoginSuccess(C.YUNWEI, false);
                                            }
                                        }

                                        @Override
                                        public void error() {
                                            view.autoLoginFailed();
                                        }
                                    }));
                        }
                    } catch (Exception e) {
                        // Catches failures while reading stored users, such as a saved object that
                        // does not match the expected type.
                        if (view != null) {
                            view.autoLoginFailed();
                        }
                    }
                }
            }
        }

    @Override
    public void getAdPicture() {
        // Each call starts a new task. Its result reaches the view through onPostExecute on the
        // main thread.
        new LoadPictureTask().execute();
    }

    /**
     * 子线程ASn yicTask是一个轻量级的异步控制类，是包在Thread和Handler之外的工具类，实现了UI线程和子线程的实时通信。
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadPictureTask extends AsyncTask<Void, Void, String> {
        /**
         * doInBackground(Params... params)，后台执行，比较耗时的操作都可以放在这里。注意这里不能直接操作UI。
         */
        @Override
        protected String doInBackground(Void... params) {
            // Runs off the main thread and returns "-1", "0" or "1".
            return checkPictureStatus(params);
        }

        /**
         * onPostExecute(Result result)，相当于Handler 处理UI的方式，在这里面可以使用在doInBackground
         * 得到的结果处理操作UI。 此方法在主线程执行，任务执行的结果作为此方法的参数返回
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread, so the view callbacks inside handlePictureResult can safely
            // touch UI.
            handlePictureResult(result);
        }

        private HttpURLConnection connection = null;
        private String result = "";

        /**
         * With no network, "-1" sends the view whatever image is already cached, without a
         * request.
         */
        protected  String checkPictureStatus(Void... params) {
            String temp;
            if (!TDevice.hasInternet()) {

                temp = "-1";
            } else {
                temp = loadRemotesImage("http://banner-host.example/banner.png");
            }
            return temp;
        }

        protected void handlePictureResult(String result){
            // For "1" and "-1", the cached file is decoded. A missing file reports null, and
            // BitmapFactory also returns null for a file that cannot be decoded.
            if (result.equals("1")) {
                try {
                    view.showADPicture(BitmapFactory.decodeStream(new FileInputStream(TDevice.getSdCardPath() + "/adcache/img/" + "ADPicture.png")), false);
                } catch (FileNotFoundException e) {
                    view.showADPicture(null, false);
                    e.printStackTrace();
                }
            } else if (result.equals("0")) {
                // Result "0" comes from an exception during the check or download. It retries
                // login, and no image callback is made.
                autoLogin();
            } else if (result.equals("-1")) {
                try {
                    view.showADPicture(BitmapFactory.decodeStream(new FileInputStream(TDevice.getSdCardPath() + "/adcache/img/" + "ADPicture.png")), false);
                } catch (FileNotFoundException e) {
                    view.showADPicture(null, false);
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns "1" whenever the check completes without an exception, including when HEAD or
         * GET does not answer 200. In those cases the view is shown the existing cached file, if
         * there is one.
         */
        private String loadRemotesImage(String iconPath) {
            try {
                File dir = new File(TDevice.getSdCardPath() + "/adcache/img/");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File img = new File(dir, "ADPicture.png");

                URL url = new URL(iconPath);
                HttpURLConnection staticConnection = (HttpURLConnection) url.openConnection();
                // HEAD fetches only the headers, so the size can be compared without downloading
                // the image.
                staticConnection.setRequestMethod("HEAD");
                staticConnection.setConnectTimeout(3 * 1000);
                staticConnection.setRequestProperty("Connection", "close");
                int responseCode = staticConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Example: HEAD reports 52314 bytes, the stored PictureLength is 52314, and
                    // the file exists, so no download happens. A changed image with the same
                    // length is therefore treated as cached.
                    if (SpUtil.getIntDataByKey("PictureLength") == staticConnection.getContentLength() && img.exists()) {
                        return "1";
                    } else {
                        // 初始化保存链接图片
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("GET");
                        connection.setUseCaches(false);
                        connection.setDoInput(true);
                        // 5 * 500 gives a 2500 ms connect timeout for the download, shorter than
                        // the 3000 ms used for HEAD.
                        connection.setConnectTimeout(5 * 500);
                        connection.setRequestProperty("Content-Type", "application/x-ww-form-urlencode;charset=utf-8");
                        connection.connect();
                        if (connection.getResponseCode() == 200) {
                            // The old file is deleted only after GET answers 200, so a failed
                            // request keeps the previous image.
                            if (img.exists()) {
                                img.delete();
                            }
                            File file = new File(dir, "ADPicture.png");
                            BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
                            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                            // Copies in 10 KB chunks. Both streams are closed in the finally
                            // block, even if a read or write fails.
                            byte bytes[] = new byte[10 * 1024];
                            int c;
                            try {
                                while ((c = inputStream.read(bytes)) != -1) {
                                    outputStream.write(bytes, 0, c);
                                }
                            } finally {
                                inputStream.close();
                                outputStream.close();
                            }
                            // The length is kept only once the whole image is saved.
                            SpUtil.setDataByKey("PictureLength", staticConnection.getContentLength());
                        }
                        return "1";
                    }
                }
                return "1";
            } catch (MalformedURLException e) {
                e.printStackTrace();
                result = "url error";
                // Only this path also sets the result field. Both exception paths return "0",
                // which makes handlePictureResult retry login.
                return "0";
            } catch (IOException e) {
                e.printStackTrace();
                return "0";
            } finally {
                // Closes only the GET connection, which is non-null only when a download was
                // attempted.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
