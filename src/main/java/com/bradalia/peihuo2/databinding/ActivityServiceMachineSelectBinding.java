/*
 * Declares the typed view holder for activity_service_machine_select. Its public final fields hold
 * the next button, the machine SN EditText, four ImageViews, a RelativeLayout, a LinearLayout,
 * four TextViews and the nested ToolbarNewBinding named repairToolBar. The protected constructor
 * takes these from a concrete subclass in alphabetical field order and registers the toolbar as a
 * contained binding. Static inflate overloads create the view tree from
 * R.layout.activity_service_machine_select through DataBindingUtil, and bind overloads attach to a
 * tree that already exists. Overloads that omit the component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradalia.peihuo2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityServiceMachineSelectBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etMachineSn;
    @NonNull
    public final ImageView ivRightCompany;
    @NonNull
    public final ImageView ivRightModel;
    @NonNull
    public final ImageView ivRightPositionName;
    @NonNull
    public final ImageView ivRightRoute;
    @NonNull
    public final ToolbarNewBinding repairToolBar;
    @NonNull
    public final RelativeLayout rlMachineCompany;
    /**
     * The type is LinearLayout, unlike rlMachineCompany. The subclass's cast of slot 3 fails at
     * runtime unless the layout's rl_machine_num_select view is a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlMachineNumSelect;
    @NonNull
    public final TextView tvMachineCompany;
    @NonNull
    public final TextView tvMachineModel;
    @NonNull
    public final TextView tvPositionName;
    @NonNull
    public final TextView tvRoute;

    /**
     * Thirteen views arrive in alphabetical field order. The four ImageViews and the four
     * TextViews are adjacent parameters of the same type, so a swapped argument still compiles and
     * binds the wrong view.
     */
    protected ActivityServiceMachineSelectBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, EditText etMachineSn, ImageView ivRightCompany, ImageView ivRightModel, ImageView ivRightPositionName,
        ImageView ivRightRoute, ToolbarNewBinding repairToolBar, RelativeLayout rlMachineCompany, LinearLayout rlMachineNumSelect,
        TextView tvMachineCompany, TextView tvMachineModel, TextView tvPositionName, TextView tvRoute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etMachineSn = etMachineSn;
        this.ivRightCompany = ivRightCompany;
        this.ivRightModel = ivRightModel;
        this.ivRightPositionName = ivRightPositionName;
        this.ivRightRoute = ivRightRoute;
        this.repairToolBar = repairToolBar;
        // setContainedBinding runs right after repairToolBar is assigned and before the remaining views. The toolbar
        // is the only nested binding.
        setContainedBinding(this.repairToolBar);
        this.rlMachineCompany = rlMachineCompany;
        this.rlMachineNumSelect = rlMachineNumSelect;
        this.tvMachineCompany = tvMachineCompany;
        this.tvMachineModel = tvMachineModel;
        this.tvPositionName = tvPositionName;
        this.tvRoute = tvRoute;
    }

    @NonNull
    public static ActivityServiceMachineSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceMachineSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root straight away; false only uses root for
        // layout parameters.
        return (ActivityServiceMachineSelectBinding)android.databinding.DataBindingUtil.inflate(inflater,
            com.bradalia.peihuo2.R.layout.activity_service_machine_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServiceMachineSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceMachineSelectBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root comes back detached and without parent layout
        // parameters.
        return (ActivityServiceMachineSelectBinding)android.databinding.DataBindingUtil.inflate(inflater,
            com.bradalia.peihuo2.R.layout.activity_service_machine_select, null, false, bindingComponent);
    }

    public static ActivityServiceMachineSelectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceMachineSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the inherited ViewDataBinding.bind which binding to create. The cast
        // holds only for a view inflated from this layout.
        return (ActivityServiceMachineSelectBinding)bind(bindingComponent, view,
            com.bradalia.peihuo2.R.layout.activity_service_machine_select);
    }
}
