/*
 * Exposes the views of fragment_repair_list as public final fields and offers inflate and bind
 * overloads that all reach the data binding library with that layout id. A subclass looks the
 * views up in the inflated tree and passes them to the protected constructor, which only stores
 * them. Callers then reach llLoading, recyclerView and routePtrRefresh directly, without
 * findViewById. Overloads without a component use the process-wide default one, which may be null.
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
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.R;

/**
 * Views of fragment_repair_list: the pull-to-refresh list of repair orders and its first-load
 * panel.
 */
public abstract class FragmentRepairListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout routePtrRefresh;

    /**
     * Views arrive in field-name order, not slot order, and the subclass maps each slot to its
     * parameter with a cast. A new view therefore needs a field, a parameter and a matching cast.
     */
    protected FragmentRepairListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llLoading, RecyclerView recyclerView, TwinklingRefreshLayout routePtrRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoading = llLoading;
        this.recyclerView = recyclerView;
        this.routePtrRefresh = routePtrRefresh;
    }

    @NonNull
    public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so all inflate paths share one library call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When given, it supplies layout parameters, and attachToRoot decides
        // whether the new view is also added to it.
        return DataBindingUtil.<FragmentRepairListBinding>inflate(inflater, R.layout.fragment_repair_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must put getRoot() into a container
        // itself.
        return DataBindingUtil.<FragmentRepairListBinding>inflate(inflater, R.layout.fragment_repair_list, null, false, bindingComponent);
    }
    public static FragmentRepairListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_repair_list, since the library result is cast to this
        // type.
        return (FragmentRepairListBinding)bind(bindingComponent, view, R.layout.fragment_repair_list);
    }
}
