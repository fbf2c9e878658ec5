/*
 * Gives typed fields for the activity_setting views: eight RelativeLayout rows, the update
 * ProgressBar, the sets-exits text and the included toolbar_new binding. Static factories build
 * the binding. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_setting, and the bind overloads end in the base bind with that id, each using
 * the default DataBindingComponent when none is supplied. The constructor stores every view and
 * marks the toolbar as a contained binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for the activity_setting layout: the included toolbar, one row per setting, the update
 * spinner and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout lyAboutUs;
    @NonNull
    public final RelativeLayout lyEmail;
    @NonNull
    public final RelativeLayout lyFeedback;
    @NonNull
    public final RelativeLayout lyOperation;
    @NonNull
    public final RelativeLayout lyOther;
    @NonNull
    public final RelativeLayout lyPassword;
    @NonNull
    public final RelativeLayout lyProblem;
    @NonNull
    public final RelativeLayout lyVersionUpdate;
    @NonNull
    public final ProgressBar proBarUpdate;
    /**
     * Holds the nested toolbar binding, not a view, so it keeps its own dirty flags.
     */
    @NonNull
    public final ToolbarNewBinding settingToolBar;
    @NonNull
    public final TextView tvSetsExits;

    /**
     * Parameters come in alphabetical order of field name, not in layout order, so the subclass's
     * casts decide which slot feeds each row. _localFieldCount sets how many observed fields the
     * base class tracks, and the implementing subclass passes one, for the toolbar.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout lyAboutUs, RelativeLayout lyEmail, RelativeLayout lyFeedback, RelativeLayout lyOperation, RelativeLayout lyOther, RelativeLayout lyPassword, RelativeLayout lyProblem, RelativeLayout lyVersionUpdate, ProgressBar proBarUpdate, ToolbarNewBinding settingToolBar, TextView tvSetsExits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyAboutUs = lyAboutUs;
        this.lyEmail = lyEmail;
        this.lyFeedback = lyFeedback;
        this.lyOperation = lyOperation;
        this.lyOther = lyOther;
        this.lyPassword = lyPassword;
        this.lyProblem = lyProblem;
        this.lyVersionUpdate = lyVersionUpdate;
        this.proBarUpdate = proBarUpdate;
        this.settingToolBar = settingToolBar;
        // Registers this binding as the toolbar's container, so a rebind the toolbar requests is
        // forwarded here, and this binding's pass then executes the toolbar's bindings.
        setContainedBinding(this.settingToolBar);
        this.tvSetsExits = tvSetsExits;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated views to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent, so the root comes back unattached.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_setting.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind resolves the binding by the activity_setting layout id, so the cast
        // matches what it returns.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
