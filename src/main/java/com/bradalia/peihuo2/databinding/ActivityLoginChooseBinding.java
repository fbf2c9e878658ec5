/*
 * Holds typed references to the three images of the activity_login_choose layout and provides the
 * static ways to obtain them. Each inflate overload passes the layout id to DataBindingUtil, which
 * builds the concrete binding for that layout and returns it as this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The bind overloads wrap views that are
 * already inflated. This layout includes nothing, so, unlike layouts with a toolbar, the
 * constructor registers no contained binding.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradalia.peihuo2.R;

/**
 * Binding for the activity_login_choose layout: one image per account type.
 */
public abstract class ActivityLoginChooseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBuhuoyuan;
    @NonNull
    public final ImageView ivJingxiaoshang;
    @NonNull
    public final ImageView ivOperator;

    /**
     * The three images are stored as given. The subclass passes 0 for _localFieldCount because
     * nothing is observed.
     */
    protected ActivityLoginChooseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBuhuoyuan, ImageView ivJingxiaoshang, ImageView ivOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBuhuoyuan = ivBuhuoyuan;
        this.ivJingxiaoshang = ivJingxiaoshang;
        this.ivOperator = ivOperator;
    }

    @NonNull
    public static ActivityLoginChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityLoginChooseBinding>inflate(inflater, R.layout.activity_login_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view.
        return DataBindingUtil.<ActivityLoginChooseBinding>inflate(inflater, R.layout.activity_login_choose, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_login_choose.
     */
    public static ActivityLoginChooseBinding bind(@NonNull View view) {
        // Reuses the existing views instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build. The result is then cast to this
        // type.
        return (ActivityLoginChooseBinding)bind(bindingComponent, view, R.layout.activity_login_choose);
    }
}
