/*
 * Sends the message screen's four network requests through ApiFactory and turns each response into
 * a View callback. Each subscription is added to mCompositeSubscription. A response counts as
 * success only when its code equals "10000". Every callback first checks that view is non-null, so
 * responses that arrive with no view attached are dropped. Only getMsgList overrides error(), so
 * only list failures reach the view outside a response.
 */
package com.bradalia.peihuo2.ui.mainservice.home.message;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ServiceMessageModel;

import java.util.ArrayList;

public class MessagePresenter extends MessageContract.Presenter{

    /**
     * 读取服务消息
     */
    @Override
    public void getMsgList(String serviceUserid, final int currentPage, int pageSize) {
        // currentPage is sent as the server page index; it is the activity's counter value before
        // that counter was incremented.
        mCompositeSubscription.add(ApiFactory.getServiceMsgList(serviceUserid,currentPage,pageSize)
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<ServiceMessageModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<ServiceMessageModel>> model) {
                        if (view != null) {
                            if ("10000".equals(model.getCode())) {
                                view.getMessageListSuccess(model.getData());
                            } else {
                                // A failing code is reported as a list error, so the activity
                                // rolls back its page counter and resets its refresh or load-more
                                // state.
                                view.getListError(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void error() {
                        if (view != null) {
                            // SimpleSubscriber's failure hook passes an empty message, which still
                            // sets off getListError's rollback and error view.
                            view.getListError("");
                        }
                    }
                }));
    }

    /**
     * 读取消息
     */
    @Override
    public void readMsg(long id, final int position) {
        mCompositeSubscription.add(ApiFactory.readMsg(id)
                .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                    @Override
                    public void call(BaseBossModel<Object> model) {
                        if (view != null) {
                            if ("10000".equals(model.getCode())) {
                                // Passes the caller's position back unchanged; the request itself
                                // carries only the id.
                                view.readMessageSuccess(position);
                            } else {
                                view.onError(model.getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * 全部读取
     */
    @Override
    public void readAll(String serviceUserid) {
        mCompositeSubscription.add(ApiFactory.readAll(serviceUserid)
                .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                    @Override
                    public void call(BaseBossModel<Object> model) {
                        if (view != null) {
                            if ("10000".equals(model.getCode())) {
                                // The activity reacts by reloading from page 0.
                                view.readAllSuccess();
                            } else {
                                view.onError(model.getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * 删除
     */
    @Override
    public void delete(long id, final int position) {
        mCompositeSubscription.add(ApiFactory.deleteMsg(id)
                .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                    @Override
                    public void call(BaseBossModel<Object> model) {
                        if (view != null) {
                            if ("10000".equals(model.getCode())) {
                                // The activity removes the row at this position, so the list order
                                // must not change between the tap and the response.
                                view.deleteMessageSuccess(position);
                            } else {
                                view.onError(model.getMsg());
                            }
                        }
                    }
                }));
    }
}
