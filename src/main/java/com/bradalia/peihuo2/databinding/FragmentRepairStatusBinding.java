/*
 * Holds the eight TextViews of fragment_repair_status as public final fields and provides inflate
 * and bind overloads that all end in the data binding library with that layout id. The protected
 * constructor receives the views already looked up by a subclass and only stores them, so each
 * field is set once and never changes. Overloads without a component fall back to the process-wide
 * default one, which may be null.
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
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Views of fragment_repair_status: four counts, each above its caption.
 */
public abstract class FragmentRepairStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCompanyDone;
    @NonNull
    public final TextView tvCompanyDoneDesc;
    @NonNull
    public final TextView tvDoneTotal;
    @NonNull
    public final TextView tvDoneTotalDesc;
    @NonNull
    public final TextView tvOrderTake;
    @NonNull
    public final TextView tvTakeDesc;
    @NonNull
    public final TextView tvToDo;
    @NonNull
    public final TextView tvToDoDesc;

    /**
     * Parameters follow alphabetical field order, from tvCompanyDone to tvToDoDesc, and this order
     * differs from the slot order in the layout. The subclass does the reordering, so a new view
     * must be added to both this list and its casts.
     */
    protected FragmentRepairStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvCompanyDone, TextView tvCompanyDoneDesc, TextView tvDoneTotal, TextView tvDoneTotalDesc, TextView tvOrderTake, TextView tvTakeDesc, TextView tvToDo, TextView tvToDoDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCompanyDone = tvCompanyDone;
        this.tvCompanyDoneDesc = tvCompanyDoneDesc;
        this.tvDoneTotal = tvDoneTotal;
        this.tvDoneTotalDesc = tvDoneTotalDesc;
        this.tvOrderTake = tvOrderTake;
        this.tvTakeDesc = tvTakeDesc;
        this.tvToDo = tvToDo;
        this.tvToDoDesc = tvToDoDesc;
    }

    @NonNull
    public static FragmentRepairStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so all inflate paths share one library call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When given, it supplies layout parameters for the new root, and
        // attachToRoot decides whether the view is also added to it.
        return DataBindingUtil.<FragmentRepairStatusBinding>inflate(inflater, R.layout.fragment_repair_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRepairStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add getRoot() to a container.
        return DataBindingUtil.<FragmentRepairStatusBinding>inflate(inflater, R.layout.fragment_repair_status, null, false, bindingComponent);
    }
    public static FragmentRepairStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from fragment_repair_status, because the result is cast to this
        // type.
        return (FragmentRepairStatusBinding)bind(bindingComponent, view, R.layout.fragment_repair_status);
    }
}
