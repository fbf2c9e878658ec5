/*
 * Declares the typed view holder for the activity_scan layout. Its public final fields expose two
 * buttons, four LinearLayouts, the progress bar and the nested ToolbarNewBinding for the included
 * toolbar. The static inflate and bind methods are the ways to get an instance. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_scan, and both bind overloads
 * end in ViewDataBinding.bind with that same layout id. The result is then cast to
 * ActivityScanBinding.
 */
package com.bradalia.peihuo2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ActivityScanBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Button btnContactService;
    @NonNull
    public final Button btnScanAgain;
    @NonNull
    public final LinearLayout llCloseDoorSuccess;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llOpenDoorFail;
    @NonNull
    public final LinearLayout llOpenDoorSuccess;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ToolbarNewBinding toolbar;

    /**
     * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
     * in the matching position, because the types would not catch two Buttons or two LinearLayouts
     * being swapped.
     */
    protected ActivityScanBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnContactService, Button btnScanAgain, LinearLayout llCloseDoorSuccess, LinearLayout llLoading, LinearLayout llOpenDoorFail,
        LinearLayout llOpenDoorSuccess, ProgressBar progressBar, ToolbarNewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactService = btnContactService;
        this.btnScanAgain = btnScanAgain;
        this.llCloseDoorSuccess = llCloseDoorSuccess;
        this.llLoading = llLoading;
        this.llOpenDoorFail = llOpenDoorFail;
        this.llOpenDoorSuccess = llOpenDoorSuccess;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        // The included toolbar is passed to setContainedBinding only after its field is assigned. It is the
        // binding's only nested binding, and subclasses treat it as local field 0.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, which is null unless one
        // was set with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityScanBinding)android.databinding.DataBindingUtil.inflate(inflater, com.bradalia.peihuo2.R.layout.activity_scan, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated tree comes back unattached, so
        // the caller must add getRoot() to a window or container itself.
        return (ActivityScanBinding)android.databinding.DataBindingUtil.inflate(inflater, com.bradalia.peihuo2.R.layout.activity_scan, null,
            false, bindingComponent);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind, whose argument order (component, view,
        // layout id) differs from this overload's. The view is expected to be the root of an
        // activity_scan layout.
        return (ActivityScanBinding)bind(bindingComponent, view, com.bradalia.peihuo2.R.layout.activity_scan);
    }
}
