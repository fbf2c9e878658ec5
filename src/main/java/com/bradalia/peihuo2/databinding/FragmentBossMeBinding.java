/*
 * Gives typed access to the named views of fragment_boss_me: nine row containers (two
 * LinearLayouts and seven RelativeLayouts), a count TextView, and the binding of the included
 * toolbar_new layout. Instances come from the static inflate factories or from bind on an already
 * inflated root. Both routes go through DataBindingUtil, and a concrete subclass passes the mapped
 * views to the constructor. The toolbar is held as a child binding rather than a view, and the
 * constructor registers it with this binding as its container.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Views of fragment_boss_me, the distributor's "me" tab: one row per entry, the alarm badge and
 * the included toolbar_new.
 */
public abstract class FragmentBossMeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lyAccount;
    @NonNull
    public final LinearLayout lyMessage;
    @NonNull
    public final RelativeLayout rlMachine;
    @NonNull
    public final RelativeLayout rlManagerMachine;
    @NonNull
    public final RelativeLayout rlMyAccount;
    @NonNull
    public final RelativeLayout rlOther;
    @NonNull
    public final RelativeLayout rlRepair;
    @NonNull
    public final RelativeLayout rlSetting;
    @NonNull
    public final RelativeLayout rlUploadForm;
    /**
     * Not a View: it is the separate binding of the included toolbar, and its views are reached
     * through its own fields.
     */
    @NonNull
    public final ToolbarNewBinding toolbarMe;
    @NonNull
    public final TextView tvCount;

    /**
     * Parameters follow the alphabetical order of the field names, not their order in the layout,
     * so the subclass casts must follow this list.
     */
    protected FragmentBossMeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout lyAccount, LinearLayout lyMessage, RelativeLayout rlMachine, RelativeLayout rlManagerMachine, RelativeLayout rlMyAccount, RelativeLayout rlOther, RelativeLayout rlRepair, RelativeLayout rlSetting, RelativeLayout rlUploadForm, ToolbarNewBinding toolbarMe, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyAccount = lyAccount;
        this.lyMessage = lyMessage;
        this.rlMachine = rlMachine;
        this.rlManagerMachine = rlManagerMachine;
        this.rlMyAccount = rlMyAccount;
        this.rlOther = rlOther;
        this.rlRepair = rlRepair;
        this.rlSetting = rlSetting;
        this.rlUploadForm = rlUploadForm;
        this.toolbarMe = toolbarMe;
        // Registers the toolbar binding as a child of this one; it must come after the assignment
        // above, because it reads the field.
        setContainedBinding(this.toolbarMe);
        this.tvCount = tvCount;
    }

    @NonNull
    public static FragmentBossMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBossMeBinding>inflate(inflater, R.layout.fragment_boss_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBossMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root comes back detached and its XML layout params are not resolved.
        return DataBindingUtil.<FragmentBossMeBinding>inflate(inflater, R.layout.fragment_boss_me, null, false, bindingComponent);
    }
    public static FragmentBossMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBossMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBossMeBinding)bind(bindingComponent, view, R.layout.fragment_boss_me);
    }
}
