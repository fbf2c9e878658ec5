/*
 * Sends the login request for the account type stored under LoginAccountType, choosing one of
 * three ApiFactory endpoints. Before each request it saves the user name under the key
 * LoginNewActivity reads to prefill the field. A success status stores the returned user and ids
 * through SpUtil and calls showDialog(type, true). Any other status shows the server message and
 * calls requestError, and a request error calls requestError on the UI thread.
 */
package com.bradalia.peihuo2.ui.login_new;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

public class LoginNewPresenter extends LoginNewContract.Presenter {

    // 登录
    @Override
    public void login(final String username, final String pwd) {
        // The loading branch of showDialog ignores the type, so -1 only fills the parameter.
        view.showDialog(-1, false);

        if (SpUtil.getIntDataByKey("LoginAccountType") == C.JINGXIAOSHANG) {
            // The name is saved before the request, so it is prefilled next time even if this
            // login fails.
            SpUtil.setDataByKey("JINGXIAOSHANG", username);
            mCompositeSubscription.add(ApiFactory.getLoginBossResult(username, pwd)
                    .subscribe(new SimpleSubscriber<BaseBossModel<SysUserInfoModel>>() {
                        @Override
                        public void error() {
                            // requestError cancels a dialog, so it is posted to the UI thread
                            // through the activity.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.requestError();
                                }
                            });
                        }

                        @Override
                        public void call(BaseBossModel<SysUserInfoModel> userModel) {
                            // For this endpoint a status of "200" means success; companyId, the
                            // user and token are stored before the success dialog starts
                            // navigation.
                            if (userModel.getStatus().equals("200")) {    // 登录成功
                                SpUtil.setDataByKey("companyId", userModel.getData().getBelongCompanyId());
                                SpUtil.setUser(userModel.getData());
                                SpUtil.setDataByKey("token", userModel.getData().getPassword());
                                view.showDialog(C.JINGXIAOSHANG, true);
                            } else {
                                // On a non-success status the server message is shown as a toast
                                // and the loading dialog is cancelled, leaving the user on the
                                // login screen.
                                view.showMessage(userModel.getMessage());
                                view.requestError();
                            }
                        }
                    }));
        } else if (SpUtil.getIntDataByKey("LoginAccountType") == C.BUHUOYUAN) {
            SpUtil.setDataByKey("BUHUOYUAN", username);
            mCompositeSubscription.add(ApiFactory.getLoginResult(username, pwd)
                    .subscribe(new SimpleSubscriber<BaseBossModel<ManagerInfoModel>>() {
                        @Override
                        public void error() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.requestError();
                                }
                            });
                        }

                        @Override
                        public void call(BaseBossModel<ManagerInfoModel> userModel) {
                            if (userModel.getStatus().equals("200")) {    // 登录成功
                                // This branch also stores managerId besides companyId, the user
                                // and token.
                                SpUtil.setUser(userModel.getData());
                                SpUtil.setDataByKey("companyId", userModel.getData().getCompanyId());
                                SpUtil.setDataByKey("managerId", userModel.getData().getManagerId());
                                SpUtil.setDataByKey("token", userModel.getData().getManagerPassword());
                                view.showDialog(C.BUHUOYUAN, true);
                            } else {
                                view.showMessage(userModel.getMessage());
                                view.requestError();
                            }
                        }
                    }));
        } else {
            SpUtil.setDataByKey("YUNWEI", username);
            mCompositeSubscription.add(ApiFactory.serviceLogin(username, pwd)
                    .subscribe(new SimpleSubscriber<BaseBossModel<ServiceUserModel>>() {
                        @Override
                        public void error() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.requestError();
                                }
                            });
                        }

                        @Override
                        public void call(BaseBossModel<ServiceUserModel> userModel) {
                            // This endpoint reports success as "10000" rather than "200", and only
                            // serviceUserId and the user are stored.
                            if ("10000".equals(userModel.getStatus())) {    // 登录成功
                                SpUtil.setDataByKey("serviceUserId", userModel.getData().getServiceUserid());
                                SpUtil.setUser(userModel.getData());
                                view.showDialog(C.YUNWEI, true);
                            } else {
                                view.showMessage(userModel.getMessage());
                                view.requestError();
                            }
                        }
                    }));
        }
    }
}
