/*
 * Declares the typed view holder for activity_service_fault_handler. Its public final fields hold
 * the complete button, the result EditText, seven TextViews and the nested ToolbarNewBinding named
 * serviceHandlerFaultToolbar. A concrete subclass fills these through the protected constructor.
 * Callers get an instance through the static inflate overloads, which all reach
 * DataBindingUtil.inflate with R.layout.activity_service_fault_handler, or through the bind
 * overloads for a view that is already inflated. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradalia.peihuo2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityServiceFaultHandlerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Button btnComplete;
    @NonNull
    public final EditText etResult;
    @NonNull
    public final ToolbarNewBinding serviceHandlerFaultToolbar;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvFaultContent;
    @NonNull
    public final TextView tvMachineModel;
    @NonNull
    public final TextView tvMachineNum;
    @NonNull
    public final TextView tvOperatorName;
    @NonNull
    public final TextView tvPositionName;
    @NonNull
    public final TextView tvRouteName;

    /**
     * Parameters follow alphabetical field order, so serviceHandlerFaultToolbar sits between
     * etResult and tvCompany. A subclass passing views by position must keep that order, because
     * seven TextView parameters in a row give no type check against a swap.
     */
    protected ActivityServiceFaultHandlerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnComplete, EditText etResult, ToolbarNewBinding serviceHandlerFaultToolbar, TextView tvCompany, TextView tvFaultContent,
        TextView tvMachineModel, TextView tvMachineNum, TextView tvOperatorName, TextView tvPositionName, TextView tvRouteName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.etResult = etResult;
        this.serviceHandlerFaultToolbar = serviceHandlerFaultToolbar;
        // setContainedBinding runs right after serviceHandlerFaultToolbar is assigned, so it never sees a null
        // field. The toolbar is the only nested binding.
        setContainedBinding(this.serviceHandlerFaultToolbar);
        this.tvCompany = tvCompany;
        this.tvFaultContent = tvFaultContent;
        this.tvMachineModel = tvMachineModel;
        this.tvMachineNum = tvMachineNum;
        this.tvOperatorName = tvOperatorName;
        this.tvPositionName = tvPositionName;
        this.tvRouteName = tvRouteName;
    }

    @NonNull
    public static ActivityServiceFaultHandlerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceFaultHandlerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When a parent is given, it supplies layout parameters for the root; attachToRoot true
        // also adds the root to it.
        return (ActivityServiceFaultHandlerBinding)android.databinding.DataBindingUtil.inflate(inflater,
            com.bradalia.peihuo2.R.layout.activity_service_fault_handler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServiceFaultHandlerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceFaultHandlerBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout parameters and stays
        // detached until the caller adds it.
        return (ActivityServiceFaultHandlerBinding)android.databinding.DataBindingUtil.inflate(inflater,
            com.bradalia.peihuo2.R.layout.activity_service_fault_handler, null, false, bindingComponent);
    }

    public static ActivityServiceFaultHandlerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceFaultHandlerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view should be the root of an activity_service_fault_handler layout, because that
        // layout id selects which binding is built and the result is cast to this type.
        return (ActivityServiceFaultHandlerBinding)bind(bindingComponent, view,
            com.bradalia.peihuo2.R.layout.activity_service_fault_handler);
    }
}
