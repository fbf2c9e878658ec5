/*
 * Wraps fragment_replenishment_detail, whose one named view is the RecyclerView held in recycler.
 * All inflate and bind overloads reach the data binding library with that layout id, and the
 * library returns the concrete binding for it. The subclass finds the view and passes it through
 * the protected constructor, which stores it once. Overloads without a component use the
 * process-wide default one, which may be null.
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

/**
 * Views of fragment_replenishment_detail: the list of goods of one replenishment.
 */
public abstract class FragmentReplenishmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * recycler is final and set only here, so a binding always refers to the RecyclerView of the
     * tree it was built from.
     */
    protected FragmentReplenishmentDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentReplenishmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the inflate paths share one library call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReplenishmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When given, it supplies layout parameters, and attachToRoot decides
        // whether the new view is also added to it.
        return DataBindingUtil.<FragmentReplenishmentDetailBinding>inflate(inflater, R.layout.fragment_replenishment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReplenishmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReplenishmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return DataBindingUtil.<FragmentReplenishmentDetailBinding>inflate(inflater, R.layout.fragment_replenishment_detail, null, false, bindingComponent);
    }
    public static FragmentReplenishmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReplenishmentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be from fragment_replenishment_detail, since the result is cast to this
        // type.
        return (FragmentReplenishmentDetailBinding)bind(bindingComponent, view, R.layout.fragment_replenishment_detail);
    }
}
