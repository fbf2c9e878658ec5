/*
 * Base fragment that inflates its layout through data binding without attaching it to the
 * container. It then runs presenter, toolbar and view setup in that order and returns the
 * binding's root as the fragment view.
 */
package com.bradalia.peihuo2.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * 使用 DataBinding 的 Fragment 基类：onCreateView 中以 getLayoutId() 生成 binding，
 * 然后依次调用 initPresenter、initToolBar、initView。
 */
public abstract class DataBindingFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    // 列表页的空数据视图和加载失败视图，由子类创建
    protected View emptyView;
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs before initView so view setup can already use the presenter. It runs on every
        // onCreateView, so in BaseFragment each new view gets a new presenter.
        initPresenter();
        initToolBar();
        initView();
        return binding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected void initToolBar() {
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
