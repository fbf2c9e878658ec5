package com.bradalia.peihuo2.base;

import android.app.Activity;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类。BaseActivity / BaseFragment 在创建页面时调用 attach，销毁时调用 detach：
 * detach 之后 view 为 null，mCompositeSubscription 里的请求全部取消。
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;
    // 页面所在的 Activity，用于切回主线程和弹出窗口
    protected Activity activity;
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void attach(V view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void detach() {
        mCompositeSubscription.unsubscribe();
        view = null;
    }
}
