/*
 * Exposes the views of fragment_boss_me_setting as public final fields. They include row
 * containers for contact, email, feedback, problem, share and version update, six plain View
 * fields named line1 to line6, a ProgressBar and a version TextView, and the binding of the
 * included toolbar. Instances come from the inflate factories or from bind, all routed through
 * DataBindingUtil with the layout id. A concrete subclass maps the tree and passes every view to
 * the constructor in its parameter order.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Holds the views of fragment_boss_me_setting (the distributor's settings screen) by id. Every
 * field is assigned once in the constructor.
 */
public abstract class FragmentBossMeSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icUpdateRightArrow;
    @NonNull
    public final ImageView ivMessage;
    /**
     * Typed only as View, so the layout may use any view class for line1 to line6.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View line6;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout lyContactUs;
    @NonNull
    public final RelativeLayout lyEmail;
    @NonNull
    public final RelativeLayout lyFeedback;
    @NonNull
    public final RelativeLayout lyProblem;
    @NonNull
    public final RelativeLayout lyShare;
    @NonNull
    public final RelativeLayout lyVersionUpdate;
    @NonNull
    public final ProgressBar proBarUpdate;
    @NonNull
    public final RelativeLayout rlVersion;
    /**
     * The binding of the included toolbar_new layout.
     */
    @NonNull
    public final ToolbarNewBinding settingToolBar;
    @NonNull
    public final TextView tvProblem;
    @NonNull
    public final TextView tvSetsExits;
    @NonNull
    public final TextView tvVersionCode;

    /**
     * The implementation passes 1 as _localFieldCount, for the toolbar.
     */
    protected FragmentBossMeSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView icUpdateRightArrow, ImageView ivMessage, View line1, View line2, View line3, View line4, View line5, View line6, LinearLayout llContent, RelativeLayout lyContactUs, RelativeLayout lyEmail, RelativeLayout lyFeedback, RelativeLayout lyProblem, RelativeLayout lyShare, RelativeLayout lyVersionUpdate, ProgressBar proBarUpdate, RelativeLayout rlVersion, ToolbarNewBinding settingToolBar, TextView tvProblem, TextView tvSetsExits, TextView tvVersionCode) {
        // Stores each argument in the field of the same name. The arguments follow the
        // alphabetical order of the field names, so a subclass must pass its casts in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.icUpdateRightArrow = icUpdateRightArrow;
        this.ivMessage = ivMessage;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.llContent = llContent;
        this.lyContactUs = lyContactUs;
        this.lyEmail = lyEmail;
        this.lyFeedback = lyFeedback;
        this.lyProblem = lyProblem;
        this.lyShare = lyShare;
        this.lyVersionUpdate = lyVersionUpdate;
        this.proBarUpdate = proBarUpdate;
        this.rlVersion = rlVersion;
        this.settingToolBar = settingToolBar;
        // Makes this binding the container of the toolbar binding; it comes after the assignment
        // because it passes the field itself.
        setContainedBinding(this.settingToolBar);
        this.tvProblem = tvProblem;
        this.tvSetsExits = tvSetsExits;
        this.tvVersionCode = tvVersionCode;
    }

    @NonNull
    public static FragmentBossMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params for the inflated root even when attachToRoot is
        // false.
        return DataBindingUtil.<FragmentBossMeSettingBinding>inflate(inflater, R.layout.fragment_boss_me_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBossMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the root comes back detached, without the layout
        // params from its XML.
        return DataBindingUtil.<FragmentBossMeSettingBinding>inflate(inflater, R.layout.fragment_boss_me_setting, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from fragment_boss_me_setting.
     */
    public static FragmentBossMeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBossMeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind resolves the binding for this layout id, and the cast narrows it.
        return (FragmentBossMeSettingBinding)bind(bindingComponent, view, R.layout.fragment_boss_me_setting);
    }
}
