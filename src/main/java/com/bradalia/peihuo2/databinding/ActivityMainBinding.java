/*
 * Exposes the two named views of the activity_main layout, a BottomBar and a FrameLayout
 * container, as final fields, and offers static factories that produce the binding. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_main, filling in the default
 * component when the caller passes none. Each bind overload ends in the base class bind with the
 * same layout id. The concrete work of locating views and tracking dirty state is left to the
 * implementing subclass.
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
 * Binding for the activity_main layout: the fragment container and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final FrameLayout flContainer;

    /**
     * Subclasses pass in views they have already located in the inflated tree. _localFieldCount
     * goes to the base class to size its table of observed fields, and the implementing subclass
     * passes zero because nothing is observed.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BottomBar bottomBar, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.flContainer = flContainer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters for the top view.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is detached and gets no layout
        // parameters from a container.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind resolves the binding from the activity_main layout id, so the cast matches
        // the type it returns for that layout.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
