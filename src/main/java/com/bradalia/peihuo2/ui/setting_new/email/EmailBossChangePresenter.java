/*
 * Sends a new email address to the server for whichever account type is logged in, choosing the
 * stored string key and a "sys" or "manager" role from the saved login type. When the response
 * carries error code "200", it reports success to the view and writes the new address into the
 * cached user model so later screens read it. Otherwise it passes the server message back as a
 * failure.
 */
package com.bradalia.peihuo2.ui.setting_new.email;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

/**
 * desc  : 修改邮箱 逻辑类
 */
public class EmailBossChangePresenter extends EmailBossChangeContract.Presenter {

    @Override
    public void okClick(String email) {


        // The login type is read separately for each argument. C.JINGXIAOSHANG selects the string
        // stored under "JINGXIAOSHANG" and the role "sys"; every other type selects "BUHUOYUAN"
        // and "manager".
        mCompositeSubscription.add(ApiFactory.setMail(email,
                SpUtil.getIntDataByKey("LoginAccountType") == C.JINGXIAOSHANG ? SpUtil.getStringByKey("JINGXIAOSHANG") : SpUtil.getStringByKey("BUHUOYUAN"),
                SpUtil.getIntDataByKey("LoginAccountType") == C.JINGXIAOSHANG ? "sys" : "manager")
                .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                    @Override
                    public void call(BaseBossModel<Object> objectBaseBossModel) {
                        // Success requires the exact string "200"; a null error code would make
                        // equals throw.
                        if (objectBaseBossModel.getErrorCode().equals("200")) {
                            // The view is told of success before the cache is updated. The
                            // captured email argument is then written into the cached model for
                            // the current type and saved back with SpUtil.setUser.
                            view.changeResult(true, objectBaseBossModel.getErrMessage());
                            if (SpUtil.getIntDataByKey("LoginAccountType") == C.BUHUOYUAN) {
                                ManagerInfoModel model = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
                                model.setManagerEmail(email);
                                SpUtil.setUser(model);
                            } else {
                                SysUserInfoModel model = (SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG);
                                model.setEmail(email);
                                SpUtil.setUser(model);
                            }
                        } else {
                            view.changeResult(false, objectBaseBossModel.getErrMessage());
                        }
                    }
                }));
    }
}
