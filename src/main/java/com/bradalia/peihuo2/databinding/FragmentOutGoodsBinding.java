/*
 * Gives typed entry points for the fragment_out_goods layout. Every inflate and bind overload ends
 * in the data binding library with R.layout.fragment_out_goods, and the library builds and returns
 * the concrete binding mapped to that layout. Overloads without a DataBindingComponent pass the
 * process-wide default one, which may be null.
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

import com.bradalia.peihuo2.R;

/**
 * Binding of fragment_out_goods. The layout binds no view besides its root.
 */
public abstract class FragmentOutGoodsBinding extends ViewDataBinding {

    /**
     * Only subclasses call this. The local field count is the number of observable slots the
     * subclass watches, and it is zero for this layout.
     */
    protected FragmentOutGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentOutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, so both paths share one library call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When given, it supplies layout parameters for the inflated root, and
        // attachToRoot decides whether the new view is also added to it.
        return DataBindingUtil.<FragmentOutGoodsBinding>inflate(inflater, R.layout.fragment_out_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.<FragmentOutGoodsBinding>inflate(inflater, R.layout.fragment_out_goods, null, false, bindingComponent);
    }
    public static FragmentOutGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOutGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from fragment_out_goods, because the library result is cast
        // straight to this type.
        return (FragmentOutGoodsBinding)bind(bindingComponent, view, R.layout.fragment_out_goods);
    }
}
