/*
 * Offers typed fields for the activity_service_setting views: the password, feedback and about-us
 * rows, the version-update row with its version text and progress bar, the sets-exits text, and
 * the nested toolbar binding. Static factories create the binding: the inflate overloads call
 * DataBindingUtil.inflate with R.layout.activity_service_setting, and the bind overloads call the
 * base bind with the same id. When no DataBindingComponent is given, the default one is used. The
 * constructor stores each view and links the toolbar as a contained binding.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Views of activity_service_setting, the maintenance role's settings screen, with the included
 * toolbar_new.
 */
public abstract class ActivityServiceSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lyVersionUpdate;
    @NonNull
    public final ProgressBar proBarUpdate;
    /**
     * A nested binding rather than a view, carrying its own dirty state.
     */
    @NonNull
    public final ToolbarNewBinding serviceSettingToolbar;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvPasswordModify;
    @NonNull
    public final TextView tvSetsExits;
    @NonNull
    public final TextView tvVersionName;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so the subclass's
     * casts decide which slot fills each field. _localFieldCount sizes the base class's
     * observed-field table, and the subclass gives one for the toolbar.
     */
    protected ActivityServiceSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout lyVersionUpdate, ProgressBar proBarUpdate, ToolbarNewBinding serviceSettingToolbar, TextView tvAboutUs, TextView tvFeedback, TextView tvPasswordModify, TextView tvSetsExits, TextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyVersionUpdate = lyVersionUpdate;
        this.proBarUpdate = proBarUpdate;
        this.serviceSettingToolbar = serviceSettingToolbar;
        // Makes this binding the toolbar's container, so a rebind requested by the toolbar reaches
        // this binding, whose pass then executes the toolbar's bindings.
        setContainedBinding(this.serviceSettingToolbar);
        this.tvAboutUs = tvAboutUs;
        this.tvFeedback = tvFeedback;
        this.tvPasswordModify = tvPasswordModify;
        this.tvSetsExits = tvSetsExits;
        this.tvVersionName = tvVersionName;
    }

    @NonNull
    public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the views under root; false uses root only for layout parameters.
        return DataBindingUtil.<ActivityServiceSettingBinding>inflate(inflater, R.layout.activity_service_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view is returned without being attached.
        return DataBindingUtil.<ActivityServiceSettingBinding>inflate(inflater, R.layout.activity_service_setting, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from activity_service_setting.
     */
    public static ActivityServiceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind resolves the binding by the activity_service_setting layout id, so the
        // cast matches its result.
        return (ActivityServiceSettingBinding)bind(bindingComponent, view, R.layout.activity_service_setting);
    }
}
