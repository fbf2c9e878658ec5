package com.bradalia.peihuo2.base;

import android.databinding.ViewDataBinding;

/**
 * 带 Presenter 的 Fragment 基类。Presenter 的类型取自子类声明的第一个泛型参数，由
 * InstanceFactory 创建，在 initView 之前与本页面及其 Activity 绑定，视图销毁时解绑。
 * 子类须实现对应 Contract 的 View 接口。
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends DataBindingFragment<B> {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void initPresenter() {
        presenter = BaseActivity.createPresenter(this);
        presenter.attach((BaseView) this, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }
}
