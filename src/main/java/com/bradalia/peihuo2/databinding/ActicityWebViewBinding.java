/*
 * Abstract binding for acticity_web_view that exposes the included toolbar binding, the progress
 * bar and the web view as final fields, which ActicityWebViewBindingImpl fills from its mapped
 * view array. Every static inflate overload ends in DataBindingUtil.inflate with this layout id,
 * using the default component when none is passed. The bind overloads attach a binding to a view
 * that was already inflated.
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bradalia.peihuo2.R;

/**
 * Binding for the acticity_web_view layout: the included toolbar, a loading ProgressBar and the
 * WebView.
 */
public abstract class ActicityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ToolbarNewBinding webToolBar;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observable local fields that ViewDataBinding tracks for
     * the subclass.
     */
    protected ActicityWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ToolbarNewBinding webToolBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webToolBar = webToolBar;
        // Registers the toolbar as a child binding, so its rebind requests go through this parent
        // binding.
        setContainedBinding(this.webToolBar);
        this.webView = webView;
    }

    @NonNull
    public static ActicityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActicityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActicityWebViewBinding>inflate(inflater, R.layout.acticity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActicityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActicityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so any layout_* attributes that depend on a
        // container are not applied.
        return DataBindingUtil.<ActicityWebViewBinding>inflate(inflater, R.layout.acticity_web_view, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from acticity_web_view.
     */
    public static ActicityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActicityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from this layout.
        return (ActicityWebViewBinding)bind(bindingComponent, view, R.layout.acticity_web_view);
    }
}
