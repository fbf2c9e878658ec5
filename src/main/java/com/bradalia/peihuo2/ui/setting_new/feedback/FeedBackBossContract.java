/*
 * Pairs the feedback screen with its presenter: sendFeedBack takes the text, and feedBackResult
 * returns the outcome flag and a message to show.
 */
package com.bradalia.peihuo2.ui.setting_new.feedback;

import com.bradalia.peihuo2.base.BasePresenter;
import com.bradalia.peihuo2.base.BaseView;

/**
 * desc  : 意见反馈 契约类
 */
public interface FeedBackBossContract {
    interface View extends BaseView {

        void feedBackResult(boolean isSuccess, String message);
    }

    abstract class Presenter extends BasePresenter<FeedBackBossContract.View> {

        public abstract void sendFeedBack(String content);
    }
}
