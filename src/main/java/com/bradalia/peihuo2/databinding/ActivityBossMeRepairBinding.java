/*
 * Declares typed handles for the activity_boss_me_repair layout: one Button, five ImageViews, two
 * RelativeLayouts, five TextViews, and the included toolbar binding named repairToolBar. Static
 * inflate and bind overloads without a component substitute DataBindingUtil's default component.
 * They then forward to the forms that name R.layout.activity_boss_me_repair. The concrete subclass
 * finds each view by id and passes them in the constructor's parameter order.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public abstract class ActivityBossMeRepairBinding extends ViewDataBinding {

    /**
     * Each handle is final and set once by the constructor from the view found for its id.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRightCompany;
    @NonNull
    public final ImageView ivRightModel;
    @NonNull
    public final ImageView ivRightPositionName;
    @NonNull
    public final ImageView ivRightRoute;
    /**
     * Unlike the other fields, this holds the binding of the included toolbar_new layout rather
     * than a view. It has its own pending work and lifecycle owner, which the subclass forwards to
     * it.
     */
    @NonNull
    public final ToolbarNewBinding repairToolBar;
    @NonNull
    public final RelativeLayout rlMachineCompany;
    @NonNull
    public final RelativeLayout rlMachineNumSelect;
    @NonNull
    public final TextView tvMachineCompany;
    @NonNull
    public final TextView tvMachineModel;
    @NonNull
    public final TextView tvMachineSelect;
    @NonNull
    public final TextView tvPositionName;
    @NonNull
    public final TextView tvRoute;

    /**
     * Arguments are stored by position; several share a type, so a change in the order would
     * compile but put the wrong view in a field.
     */
    protected ActivityBossMeRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnNext, ImageView ivRight, ImageView ivRightCompany, ImageView ivRightModel, ImageView ivRightPositionName, ImageView ivRightRoute, ToolbarNewBinding repairToolBar, RelativeLayout rlMachineCompany, RelativeLayout rlMachineNumSelect, TextView tvMachineCompany, TextView tvMachineModel, TextView tvMachineSelect, TextView tvPositionName, TextView tvRoute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivRight = ivRight;
        this.ivRightCompany = ivRightCompany;
        this.ivRightModel = ivRightModel;
        this.ivRightPositionName = ivRightPositionName;
        this.ivRightRoute = ivRightRoute;
        this.repairToolBar = repairToolBar;
        // Registers this binding as the container of repairToolBar; the call reads the field, so
        // it runs after the assignment.
        setContainedBinding(this.repairToolBar);
        this.rlMachineCompany = rlMachineCompany;
        this.rlMachineNumSelect = rlMachineNumSelect;
        this.tvMachineCompany = tvMachineCompany;
        this.tvMachineModel = tvMachineModel;
        this.tvMachineSelect = tvMachineSelect;
        this.tvPositionName = tvPositionName;
        this.tvRoute = tvRoute;
    }

    @NonNull
    public static ActivityBossMeRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBossMeRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBossMeRepairBinding>inflate(inflater, R.layout.activity_boss_me_repair, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBossMeRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBossMeRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBossMeRepairBinding>inflate(inflater, R.layout.activity_boss_me_repair, null, false, bindingComponent);
    }
    public static ActivityBossMeRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an inflated activity_boss_me_repair layout.
     */
    public static ActivityBossMeRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBossMeRepairBinding)bind(bindingComponent, view, R.layout.activity_boss_me_repair);
    }
}
