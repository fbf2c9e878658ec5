/*
 * Routes feedback text to one of two endpoints according to the saved login type. C.BUHUOYUAN and
 * C.JINGXIAOSHANG accounts go through setFeedBack with their stored string and user id. Every
 * other type goes through serviceSuggest with the cached ServiceUserModel's name and id. Each
 * request is added to mCompositeSubscription, and its response is mapped to feedBackResult for the
 * view. The two endpoints report results differently, so success and message are read from
 * different fields in each branch.
 */
package com.bradalia.peihuo2.ui.setting_new.feedback;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

/**
 * desc  : 意见反馈 逻辑类
 */
public class FeedBackBossPresenter extends FeedBackBossContract.Presenter {
    @Override
    public void sendFeedBack(String content) {
        int accountType = SpUtil.getIntDataByKey("LoginAccountType");
        if (accountType == C.BUHUOYUAN) {    //1: manager
            // Sends the string stored under "BUHUOYUAN" and the cached ManagerInfoModel's id; the
            // cast assumes the cached C.BUHUOYUAN user has that class. The trailing "3" is passed
            // unchanged in all three branches.
            mCompositeSubscription.add(ApiFactory.setFeedBack(content, SpUtil.getStringByKey("BUHUOYUAN"), ((ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN)).getManagerId(), "3")
                    .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                        @Override
                        public void call(BaseBossModel<Object> objectBaseBossModel) {
                            // setFeedBack responses count as success only when getErrorCode equals
                            // "200"; the message always comes from getErrMessage.
                            if (objectBaseBossModel.getErrorCode().equals("200")) {
                                view.feedBackResult(true, objectBaseBossModel.getErrMessage());
                            } else {
                                view.feedBackResult(false, objectBaseBossModel.getErrMessage());
                            }
                        }
                    }));
        } else if (accountType == C.JINGXIAOSHANG) {
            // Same request as the C.BUHUOYUAN branch, but with the "JINGXIAOSHANG" string and the
            // cached SysUserInfoModel's id.
            mCompositeSubscription.add(ApiFactory.setFeedBack(content, SpUtil.getStringByKey("JINGXIAOSHANG"), ((SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG)).getId(), "3")
                    .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                        @Override
                        public void call(BaseBossModel<Object> objectBaseBossModel) {
                            if (objectBaseBossModel.getErrorCode().equals("200")) {
                                view.feedBackResult(true, objectBaseBossModel.getErrMessage());
                            } else {
                                view.feedBackResult(false, objectBaseBossModel.getErrMessage());
                            }
                        }
                    }));
        } else {
            // Fallback for any login type that matches neither constant; the cached C.YUNWEI user
            // must be a ServiceUserModel or the cast throws.
            ServiceUserModel modelUser = (ServiceUserModel) SpUtil.getUser(C.YUNWEI);
            mCompositeSubscription.add(ApiFactory.serviceSuggest(content, modelUser.getServiceName(), modelUser.getServiceUserid(), "3")
                    .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                        @Override
                        public void call(BaseBossModel<Object> objectBaseBossModel) {
                            // serviceSuggest responses use getCode and getMsg instead. Because the
                            // literal "10000" is the receiver of equals, a null code counts as
                            // failure rather than throwing.
                            if ("10000".equals(objectBaseBossModel.getCode())) {
                                view.feedBackResult(true, objectBaseBossModel.getMsg());
                            } else {
                                view.feedBackResult(false, objectBaseBossModel.getMsg());
                            }
                        }
                    }));
        }

    }
}
