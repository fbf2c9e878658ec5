/*
 * Gives typed access to the two named views of activity_splash, an ImageView and a CircleSkipView,
 * so callers need no view lookups. An instance comes from an inflate factory, which inflates the
 * layout, or from bind, which wraps a root that is already inflated. Both routes go through
 * DataBindingUtil with the layout id, and a concrete subclass fills the final fields.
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

import com.bradalia.peihuo2.view.widget.CircleSkipView;
import com.bradalia.peihuo2.R;

/**
 * Views of activity_splash: the advert picture and the circular skip countdown over it.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final CircleSkipView cpSkip;
    @NonNull
    public final ImageView ivAd;

    /**
     * Only a subclass calls this, once it has mapped the layout; the fields are final, so the two
     * views stay fixed for the life of the binding.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircleSkipView cpSkip, ImageView ivAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpSkip = cpSkip;
        this.ivAd = ivAd;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component is set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and attachToRoot is false, so the root comes back detached and its
        // XML layout params are not applied; the caller must add it to a container.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind resolves the binding for the activity_splash layout id, and this cast
        // narrows it.
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
