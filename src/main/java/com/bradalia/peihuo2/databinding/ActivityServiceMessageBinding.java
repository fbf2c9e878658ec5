/*
 * Gives typed access to the activity_service_message views: a RecyclerView inside a
 * TwinklingRefreshLayout, the tv_read_all text and the included toolbar_new binding. Static
 * factories inflate or bind that layout. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_service_message and the default component when none is passed. The bind
 * overloads end in the base bind with the same id. The toolbar field is a nested binding, not a
 * view, so the constructor links it to this binding.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binding for the activity_service_message layout: the included toolbar, the read-all link and a
 * RecyclerView inside a TwinklingRefreshLayout.
 */
public abstract class ActivityServiceMessageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout routePtrRefresh;
    /**
     * A nested binding with its own dirty state rather than a plain view.
     */
    @NonNull
    public final ToolbarNewBinding toolbar;
    @NonNull
    public final TextView tvReadAll;

    /**
     * Views and the nested toolbar binding are supplied already located. _localFieldCount sizes
     * the base class's table of observed fields, and the implementing subclass reserves one entry
     * for the toolbar.
     */
    protected ActivityServiceMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout routePtrRefresh, ToolbarNewBinding toolbar, TextView tvReadAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.routePtrRefresh = routePtrRefresh;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is forwarded to this binding, whose own pass then runs the toolbar's bindings.
        setContainedBinding(this.toolbar);
        this.tvReadAll = tvReadAll;
    }

    @NonNull
    public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the views join root; with false, root only provides layout
        // parameters.
        return DataBindingUtil.<ActivityServiceMessageBinding>inflate(inflater, R.layout.activity_service_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is returned detached.
        return DataBindingUtil.<ActivityServiceMessageBinding>inflate(inflater, R.layout.activity_service_message, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_service_message.
     */
    public static ActivityServiceMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind chooses the binding by the activity_service_message layout id, which is
        // why the cast matches its result.
        return (ActivityServiceMessageBinding)bind(bindingComponent, view, R.layout.activity_service_message);
    }
}
