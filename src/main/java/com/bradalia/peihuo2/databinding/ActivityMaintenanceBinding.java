/*
 * Holds typed references to the views of the activity_maintenance layout: the root RelativeLayout,
 * the BottomBar and the FrameLayout container, all as final fields. The static inflate and bind
 * methods either inflate the layout or attach to a view that is already inflated. Each of them
 * ends in DataBindingUtil or ViewDataBinding.bind, keyed on R.layout.activity_maintenance, which
 * builds the concrete binding that fills these fields.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.view.BottomBar;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Only subclasses call this. The three views must already be found in the inflated tree, because
   * the fields are final and promised non-null.
   */
  protected ActivityMaintenanceBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout activityMain, BottomBar bottomBar, FrameLayout flContainer) {
    super(bindingComponent, root, localFieldCount);
    this.activityMain = activityMain;
    this.bottomBar = bottomBar;
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_maintenance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout root gets no parent layout params. Because attachToRoot is false,
    // the caller must add getRoot() to a view tree itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_maintenance, null, false, bindingComponent);
  }

  public static ActivityMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMaintenanceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_maintenance, since the binding class
    // is chosen by this layout id.
    return (ActivityMaintenanceBinding)bind(bindingComponent, view, R.layout.activity_maintenance);
  }
}
