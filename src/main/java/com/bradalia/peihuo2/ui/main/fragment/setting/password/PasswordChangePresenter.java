/*
 * Sends a password change to the server and reports the outcome to the view. Manager accounts are
 * identified by the managerId saved in SpUtil and succeed on errorCode "200". Accounts of type
 * C.YUNWEI use the stored service user's id and succeed on code "10000". Any other response passes
 * the server's message to modificationFailed.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting.password;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.util.SpUtil;

public class PasswordChangePresenter extends PasswordChangeContract.Presenter {
    @Override
    public void changePassword(String password) {
        mCompositeSubscription.add(ApiFactory.changePasswordManager(SpUtil.getStringByKey("managerId"), password)
                .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                    @Override
                    public void call(BaseBossModel<Object> model) {
                        // Failure text is read from getErrMessage here, while the service-user
                        // endpoint reads getMsg.
                        if (model.getErrorCode().equals("200")) {
                            view.modificationSuccess();
                        } else {
                            view.modificationFailed(model.getErrMessage());
                        }
                    }
                }));
    }

    /**
     * 修改服务人员密码
     */
    @Override
    public void modifyServiceUserPsd(String password) {
        // Needs a user saved under C.YUNWEI, and the cast expects it to be a ServiceUserModel.
        ServiceUserModel serviceUserModel = (ServiceUserModel) SpUtil.getUser(C.YUNWEI);
        // The same password is sent for both password arguments.
        mCompositeSubscription.add(ApiFactory.modifyServiceUserPassword(serviceUserModel.getServiceUserid(),password,password)
                .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {

                    @Override
                    public void call(BaseBossModel<Object> baseBossModel) {
                        if("10000".equals(baseBossModel.getCode())){
                            view.modificationSuccess();
                        }else {
                            view.modificationFailed(baseBossModel.getMsg());
                        }
                    }
                }));
    }
}
