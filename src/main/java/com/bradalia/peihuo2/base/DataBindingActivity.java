/*
 * Base activity that stays in App's store for its lifetime and runs a fixed setup sequence once
 * the layout is bound. Subclasses supply the layout id and view setup, and may override the
 * toolbar and data hooks.
 */
package com.bradalia.peihuo2.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.bradalia.peihuo2.App;
import com.bradalia.peihuo2.util.ActivityManagerUtil;

/**
 * 使用 DataBinding 的 Activity 基类：onCreate 中以 getLayoutId() 设置布局并得到 binding，
 * 然后依次调用 initToolBar、initView、initData。创建时压入 App.store，销毁时移出。
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;
    // 列表页的空数据视图和加载失败视图，由子类创建
    protected View emptyView;
    protected View rootView;
    protected Context context;
    protected ActivityManagerUtil activityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityManager = ActivityManagerUtil.getInstance();
        // This push is paired with the remove in onDestroy.
        App.getAppContext().store.push(this);
        // The three hooks below run only after binding is assigned, so each of them can read it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initToolBar();
        initView();
        // savedInstanceState is passed through unchanged and is null on a fresh start.
        initData(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initToolBar() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 不能侧滑返回的页面返回 true（本工程没有接入侧滑返回，仅供子类声明）。
     */
    public boolean isNoNeedSwipeBack() {
        return false;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed after super.onDestroy, matching the push in onCreate.
        App.getAppContext().store.remove(this);
    }
}
