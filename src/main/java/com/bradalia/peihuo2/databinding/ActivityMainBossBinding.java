/*
 * Holds the two named views of activity_main_boss, the BottomBar and the FrameLayout container,
 * and provides static ways to create the binding. The inflate overloads route to
 * DataBindingUtil.inflate with R.layout.activity_main_boss and use the default component unless
 * the caller gives one. The bind overloads route to the base class bind with the same layout id. A
 * subclass finds the views and keeps the dirty state.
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
import android.widget.FrameLayout;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.view.BottomBar;

/**
 * Binding for the activity_main_boss layout: the fragment container and the bottom tab bar.
 */
public abstract class ActivityMainBossBinding extends ViewDataBinding {

    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final FrameLayout flContainer;

    /**
     * The views arrive already found in the tree. _localFieldCount tells the base class how many
     * observed fields to allocate, and the implementing subclass gives zero.
     */
    protected ActivityMainBossBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BottomBar bottomBar, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.flContainer = flContainer;
    }

    @NonNull
    public static ActivityMainBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated views are added under root; when it is false,
        // root only lends layout parameters.
        return DataBindingUtil.<ActivityMainBossBinding>inflate(inflater, R.layout.activity_main_boss, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the root view comes back unattached and without container layout
        // parameters.
        return DataBindingUtil.<ActivityMainBossBinding>inflate(inflater, R.layout.activity_main_boss, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_main_boss.
     */
    public static ActivityMainBossBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBossBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind picks the binding by the activity_main_boss layout id, so the cast agrees
        // with what it returns for that layout.
        return (ActivityMainBossBinding)bind(bindingComponent, view, R.layout.activity_main_boss);
    }
}
