/*
 * Declares the contract between the message list screen and its presenter: the Presenter side
 * sends list, read, read-all and delete requests, and the View side gets one success callback per
 * request plus error callbacks.
 */
package com.bradalia.peihuo2.ui.mainservice.home.message;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;
import com.bradalia.peihuo2.model.new_model.ServiceMessageModel;

import java.util.ArrayList;

public interface MessageContract {
    /**
     * readMsg and delete do not send the position with the request; it is only passed back to the
     * matching View callback.
     */
    abstract class Presenter extends BasePresenter<View>{

        /**
         * 读取服务消息
         */
        public abstract void getMsgList(String serviceUserid, int currentPage, int pageSize);

        /**
         * 读取消息
         */
        public abstract void readMsg(long id, int position);

        /**
         * 全部读取
         */
        public abstract void readAll(String serviceUserid);

        /**
         * 删除
         */
        public abstract void delete(long id, int position);
    }

    interface View extends BaseView {
        void getMessageListSuccess(ArrayList<ServiceMessageModel> list);
        /**
         * Used only for failed list loads, including failures reported with an empty message; the
         * other requests report through onError.
         */
        void getListError(String msg);
        void deleteMessageSuccess(int position);
        void readAllSuccess();
        void readMessageSuccess(int position);
        void onError(String msg);
    }
}
