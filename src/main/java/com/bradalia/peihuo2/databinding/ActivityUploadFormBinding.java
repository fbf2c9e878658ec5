/*
 * Gives typed access to the one named view of activity_upload_form, an ImageView. The static
 * inflate and bind factories route through DataBindingUtil with the layout id, and a concrete
 * subclass maps the layout and supplies the view.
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

import com.bradalia.peihuo2.R;

/**
 * Views of activity_upload_form: the picture the user taps to pick or shoot the form.
 */
public abstract class ActivityUploadFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivUploadForm;

    /**
     * Only the subclass calls this, with the view already looked up; the field is final, so it is
     * fixed for the life of the binding.
     */
    protected ActivityUploadFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivUploadForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUploadForm = ivUploadForm;
    }

    @NonNull
    public static ActivityUploadFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUploadFormBinding>inflate(inflater, R.layout.activity_upload_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout params on the XML root are not resolved, and the returned
        // view is attached to nothing.
        return DataBindingUtil.<ActivityUploadFormBinding>inflate(inflater, R.layout.activity_upload_form, null, false, bindingComponent);
    }
    public static ActivityUploadFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for a root already inflated from activity_upload_form and narrows
        // it to this type.
        return (ActivityUploadFormBinding)bind(bindingComponent, view, R.layout.activity_upload_form);
    }
}
