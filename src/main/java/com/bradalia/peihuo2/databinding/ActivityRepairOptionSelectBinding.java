/*
 * Typed access to the views of the activity_repair_option_select layout: a button, two
 * RecyclerViews and the included toolbar's binding, all stored once by the constructor. The
 * inflate overloads build the layout through DataBindingUtil, and bind wraps an existing root.
 * Overloads lacking a DataBindingComponent use the default one.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class ActivityRepairOptionSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView hardwareRecycler;

  /**
   * This is the binding of the included toolbar rather than a View; its views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarNewBinding repairOptionToolbar;

  @NonNull
  public final RecyclerView softwareRecycler;

  /**
   * A subclass locates the views and passes them in. _localFieldCount is the number of observed
   * fields, 1 here for the toolbar.
   */
  protected ActivityRepairOptionSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, RecyclerView hardwareRecycler,
      ToolbarNewBinding repairOptionToolbar, RecyclerView softwareRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.hardwareRecycler = hardwareRecycler;
    this.repairOptionToolbar = repairOptionToolbar;
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through it.
    setContainedBinding(this.repairOptionToolbar);;
    this.softwareRecycler = softwareRecycler;
  }

  @NonNull
  public static ActivityRepairOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This is a detached inflate with no parent and nothing attached, so the caller adds the root
    // itself.
    return DataBindingUtil.<ActivityRepairOptionSelectBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_repair_option_select, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRepairOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is given, it supplies layout params; attachToRoot also adds the inflated view to
    // it.
    return DataBindingUtil.<ActivityRepairOptionSelectBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_repair_option_select, root, attachToRoot, bindingComponent);
  }

  public static ActivityRepairOptionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepairOptionSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding is built, and the cast narrows the base-type result.
    return (ActivityRepairOptionSelectBinding)bind(bindingComponent, view, com.bradalia.peihuo2.R.layout.activity_repair_option_select);
  }
}
