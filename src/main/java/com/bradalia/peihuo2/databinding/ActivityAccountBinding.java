/*
 * Declares typed handles for the views of the activity_account layout, plus static entry points
 * that create a binding for that layout or attach one to it. Each inflate or bind overload that
 * takes no component fills in DataBindingUtil's default component. It then forwards to the
 * overload that names R.layout.activity_account. The concrete subclass looks up the views and
 * passes them to the protected constructor, which stores each in a final field.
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
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {

    /**
     * Each handle is assigned once, in the constructor, from the views the subclass finds by id,
     * so the handles never change for the life of the binding.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llNotAvailable;
    @NonNull
    public final TextView text;
    @NonNull
    public final ToolbarNewBinding toolbar;
    @NonNull
    public final TextView tvCanDraw;
    @NonNull
    public final TextView tvDrawApply;
    @NonNull
    public final TextView tvDrawRecord;
    @NonNull
    public final TextView tvLeftAmount;
    @NonNull
    public final TextView tvLeftDesc;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the subclass
     * passes 1, for the toolbar.
     */
    protected ActivityAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout llContent, LinearLayout llNotAvailable, TextView text, ToolbarNewBinding toolbar, TextView tvCanDraw, TextView tvDrawApply, TextView tvDrawRecord, TextView tvLeftAmount, TextView tvLeftDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.llContent = llContent;
        this.llNotAvailable = llNotAvailable;
        this.text = text;
        this.toolbar = toolbar;
        // Makes this binding the container of the included toolbar binding; the call reads the
        // field, so it has to follow the assignment.
        setContainedBinding(this.toolbar);
        this.tvCanDraw = tvCanDraw;
        this.tvDrawApply = tvDrawApply;
        this.tvDrawRecord = tvDrawRecord;
        this.tvLeftAmount = tvLeftAmount;
        this.tvLeftDesc = tvLeftDesc;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, null, false, bindingComponent);
    }
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAccountBinding)bind(bindingComponent, view, R.layout.activity_account);
    }
}
