/*
 * Holds typed references to the views of the activity_login_new layout: two text fields and three
 * text views. The inflate overloads pass the layout id to DataBindingUtil, which builds the
 * concrete binding for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap views that are already inflated.
 * This layout includes no other layout, so the constructor only stores the views in final fields,
 * and each field is set once.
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
import android.widget.EditText;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for the activity_login_new layout: name and password fields, the login button and the
 * forgot-password and user-agreement links.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {

    @NonNull
    public final EditText etLoginName;
    @NonNull
    public final EditText etLoginPwd;
    @NonNull
    public final TextView tvDeal;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvLoginBtn;

    /**
     * Parameters come in this fixed order. The subclass casts each one from the slot the id table
     * gives it, so the two orders differ.
     */
    protected ActivityLoginNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etLoginName, EditText etLoginPwd, TextView tvDeal, TextView tvForgetPassword, TextView tvLoginBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoginName = etLoginName;
        this.etLoginPwd = etLoginPwd;
        this.tvDeal = tvDeal;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLoginBtn = tvLoginBtn;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the tree stays
        // detached.
        return DataBindingUtil.<ActivityLoginNewBinding>inflate(inflater, R.layout.activity_login_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view.
        return DataBindingUtil.<ActivityLoginNewBinding>inflate(inflater, R.layout.activity_login_new, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_login_new.
     */
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        // Reuses the views under the given root instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding the library builds. The result is then cast to this
        // type.
        return (ActivityLoginNewBinding)bind(bindingComponent, view, R.layout.activity_login_new);
    }
}
