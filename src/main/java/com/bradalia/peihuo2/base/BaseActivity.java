/*
 * Creates and attaches the presenter before the superclass runs its layout and setup hooks, so
 * initView and initData can already use it. The presenter is detached after the superclass
 * teardown. createPresenter is shared with BaseFragment.
 */
package com.bradalia.peihuo2.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.bradalia.peihuo2.base.util.GenericUtil;
import com.apt.InstanceFactory;

/**
 * 带 Presenter 的 Activity 基类。Presenter 的类型取自子类声明的第一个泛型参数，由
 * InstanceFactory 创建，在布局和 initView 之前与页面绑定，页面销毁时解绑。
 * 子类须实现对应 Contract 的 View 接口。
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends DataBindingActivity<B> {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter(this);
        // The cast throws ClassCastException at runtime if the subclass does not implement
        // BaseView.
        presenter.attach((BaseView) this, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * 按 owner 的类继承 BaseActivity / BaseFragment 时给出的第一个泛型参数（presenter 类）创建 presenter。
     */
    @SuppressWarnings("unchecked")
    static <T> T createPresenter(Object owner) {
        try {
            // Only the two reflective exceptions are wrapped. Any other exception from the lookup
            // propagates unchanged.
            return (T) InstanceFactory.create((Class) GenericUtil.getGenericClass(owner));
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Cannot create the presenter of " + owner.getClass().getName(), e);
        }
    }
}
