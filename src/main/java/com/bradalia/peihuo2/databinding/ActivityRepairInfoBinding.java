/*
 * Typed access to the views of the activity_repair_info layout: twelve final view references plus
 * the included toolbar's own binding, each set once by the constructor. The static inflate
 * overloads build the layout through DataBindingUtil, and bind wraps a root that is already
 * inflated. Overloads without a DataBindingComponent fill in the default one. A concrete subclass
 * locates the views and hands them to the constructor, which only stores them and links the
 * toolbar binding as a child.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityRepairInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etFaultDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReporterPhone;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llOperatorContainer;

  /**
   * This is not a View but the binding of the included toolbar layout; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ToolbarNewBinding repairInfoToolbar;

  @NonNull
  public final RelativeLayout rlProvinceSelect;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvDial;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorPhone;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, the
   * slot for the toolbar binding.
   */
  protected ActivityRepairInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etAddress, EditText etFaultDesc,
      EditText etName, EditText etReporterPhone, ImageView ivRight,
      LinearLayout llOperatorContainer, ToolbarNewBinding repairInfoToolbar,
      RelativeLayout rlProvinceSelect, TextView tvAddressSelect, TextView tvDial,
      TextView tvOperator, TextView tvOperatorPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etFaultDesc = etFaultDesc;
    this.etName = etName;
    this.etReporterPhone = etReporterPhone;
    this.ivRight = ivRight;
    this.llOperatorContainer = llOperatorContainer;
    this.repairInfoToolbar = repairInfoToolbar;
    // Links the toolbar binding to this one, so rebind requests from the toolbar go through this
    // binding.
    setContainedBinding(this.repairInfoToolbar);;
    this.rlProvinceSelect = rlProvinceSelect;
    this.tvAddressSelect = tvAddressSelect;
    this.tvDial = tvDial;
    this.tvOperator = tvOperator;
    this.tvOperatorPhone = tvOperatorPhone;
  }

  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set app-wide, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached, ready to pass to
    // setContentView.
    return DataBindingUtil.<ActivityRepairInfoBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_repair_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRepairInfoBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_repair_info, root, attachToRoot, bindingComponent);
  }

  public static ActivityRepairInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepairInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_repair_info layout. The layout id tells bind
    // which binding to build.
    return (ActivityRepairInfoBinding)bind(bindingComponent, view, com.bradalia.peihuo2.R.layout.activity_repair_info);
  }
}
