/*
 * Holds typed references to the views of the activity_fault_transfer layout and offers static
 * factories that create or attach such a binding. The references are a button, two text inputs, a
 * relative layout, two text views and an included toolbar binding. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, filling in the default binding component when none
 * is given. The bind overloads wrap a view that is already inflated. The constructor registers the
 * toolbar binding as contained, so changes in the toolbar reach this binding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public abstract class ActivityFaultTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final EditText etAssign;

  @NonNull
  public final EditText etAssignPhone;

  @NonNull
  public final ToolbarNewBinding faultTransferToolbar;

  @NonNull
  public final RelativeLayout rlSelectedIsContact;

  @NonNull
  public final TextView tvIsContract;

  @NonNull
  public final TextView tvProvider;

  /**
   * Called by a subclass that has already found every view. _localFieldCount sizes the base
   * class's table of observed local fields, and the subclass passes 1 for the toolbar slot.
   */
  protected ActivityFaultTransferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnTransfer, EditText etAssign, EditText etAssignPhone,
      ToolbarNewBinding faultTransferToolbar, RelativeLayout rlSelectedIsContact,
      TextView tvIsContract, TextView tvProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransfer = btnTransfer;
    this.etAssign = etAssign;
    this.etAssignPhone = etAssignPhone;
    this.faultTransferToolbar = faultTransferToolbar;
    // Runs after the field is assigned, so the registered object is the real toolbar binding and
    // not null. Once registered, the toolbar's invalidations arrive in this binding's
    // onFieldChange.
    setContainedBinding(this.faultTransferToolbar);
    this.rlSelectedIsContact = rlSelectedIsContact;
    this.tvIsContract = tvIsContract;
    this.tvProvider = tvProvider;
  }

  @NonNull
  public static ActivityFaultTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaultTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A null bindingComponent is passed on unchanged. With attachToRoot false, root only supplies
    // layout parameters, and the new view is returned without being added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_fault_transfer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFaultTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaultTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a parent and is returned
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_fault_transfer, null, false, bindingComponent);
  }

  public static ActivityFaultTransferBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does, so both ways of obtaining the
    // binding share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFaultTransferBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if bind returns a binding for another layout.
    return (ActivityFaultTransferBinding)bind(bindingComponent, view, R.layout.activity_fault_transfer);
  }
}
