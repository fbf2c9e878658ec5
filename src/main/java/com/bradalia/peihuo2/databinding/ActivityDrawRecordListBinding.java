/*
 * Holds typed references to the views of the activity_draw_record_list layout and provides the
 * static ways to obtain them. Each inflate overload passes the layout id to DataBindingUtil, which
 * builds the matching concrete binding and returns it as this type. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view tree that
 * already exists instead of inflating a new one. The constructor receives views that have already
 * been found, and every field is final, so each field is set once.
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

import com.bradalia.peihuo2.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binding for the activity_draw_record_list layout: the included toolbar and a RecyclerView inside
 * a TwinklingRefreshLayout.
 */
public abstract class ActivityDrawRecordListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout routePtrRefresh;
    @NonNull
    public final ToolbarNewBinding toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the subclass passes 1, for the toolbar.
     */
    protected ActivityDrawRecordListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout routePtrRefresh, ToolbarNewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.routePtrRefresh = routePtrRefresh;
        this.toolbar = toolbar;
        // Ties the included toolbar binding to this one, so a rebind the toolbar requests runs
        // through this binding's pass. The toolbar field must already be assigned when this runs.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityDrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil, and null is
        // accepted here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return DataBindingUtil.<ActivityDrawRecordListBinding>inflate(inflater, R.layout.activity_draw_record_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the new tree is not attached to any container. The caller adds
        // it, for example with setContentView.
        return DataBindingUtil.<ActivityDrawRecordListBinding>inflate(inflater, R.layout.activity_draw_record_list, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_draw_record_list.
     */
    public static ActivityDrawRecordListBinding bind(@NonNull View view) {
        // Does not inflate; it reuses the views under the given root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrawRecordListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view. The result is then
        // cast to this type.
        return (ActivityDrawRecordListBinding)bind(bindingComponent, view, R.layout.activity_draw_record_list);
    }
}
