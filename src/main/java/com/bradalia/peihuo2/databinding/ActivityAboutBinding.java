/*
 * Abstract binding for activity_about, holding the included toolbar binding and two text views as
 * final fields that ActivityAboutBindingImpl supplies. The inflate overloads differ only in
 * whether a parent and a binding component are given, falling back to the default component. The
 * bind overloads wrap a view that already came from this layout.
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
 * Binding for the activity_about layout: the included toolbar, the version text and the
 * user-agreement link.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarNewBinding aboutToolBar;
    @NonNull
    public final TextView tevXieyi;
    @NonNull
    public final TextView tvVersionCode;

    /**
     * The subclass passes 1 for _localFieldCount, the number of observable local fields
     * ViewDataBinding tracks.
     */
    protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ToolbarNewBinding aboutToolBar, TextView tevXieyi, TextView tvVersionCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutToolBar = aboutToolBar;
        // Makes the toolbar a child of this binding, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.aboutToolBar);
        this.tevXieyi = tevXieyi;
        this.tvVersionCode = tvVersionCode;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so container-dependent layout_* attributes on
        // the root are ignored.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_about.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view whose layout is activity_about.
        return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
    }
}
