/*
 * Holds typed references to the views of the activity_fault_handler layout: a text view, a list,
 * two buttons and the included toolbar binding. The inflate overloads pass the layout id to
 * DataBindingUtil, which builds the concrete binding and returns it as this type. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * tree that is already inflated. The constructor receives views that have already been found and
 * stores them in final fields, so none of them changes afterwards.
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
import android.widget.Button;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for the activity_fault_handler layout: the included toolbar, the chosen fault, the list
 * of help entries and the two buttons.
 */
public abstract class ActivityFaultHandlerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDone;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ToolbarNewBinding faultHandlerToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvFaultContent;

    /**
     * The buttons and views arrive in the order of this parameter list, which is not the order of
     * their slots. The subclass casts each slot to the matching parameter.
     */
    protected ActivityFaultHandlerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnDone, Button btnNext, ToolbarNewBinding faultHandlerToolbar, RecyclerView recyclerView, TextView tvFaultContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnNext = btnNext;
        this.faultHandlerToolbar = faultHandlerToolbar;
        // Placed right after faultHandlerToolbar is assigned, so the toolbar it registers as
        // contained is the stored one. Without this, the toolbar's rebind requests would not run
        // through this binding.
        setContainedBinding(this.faultHandlerToolbar);
        this.recyclerView = recyclerView;
        this.tvFaultContent = tvFaultContent;
    }

    @NonNull
    public static ActivityFaultHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaultHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the tree stays
        // detached.
        return DataBindingUtil.<ActivityFaultHandlerBinding>inflate(inflater, R.layout.activity_fault_handler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaultHandlerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaultHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given. The caller attaches the returned root view, for example with
        // setContentView.
        return DataBindingUtil.<ActivityFaultHandlerBinding>inflate(inflater, R.layout.activity_fault_handler, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_fault_handler.
     */
    public static ActivityFaultHandlerBinding bind(@NonNull View view) {
        // Reuses the views under the given root instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaultHandlerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding the library builds for the view. The result is then
        // cast to this type.
        return (ActivityFaultHandlerBinding)bind(bindingComponent, view, R.layout.activity_fault_handler);
    }
}
