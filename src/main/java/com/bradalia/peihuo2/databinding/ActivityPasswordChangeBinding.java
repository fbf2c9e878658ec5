/*
 * Typed access to the activity_password_change layout: three EditTexts for the old, new and
 * confirmed password, a TextView and the toolbar as a nested ToolbarNewBinding. The static inflate
 * and bind methods resolve R.layout.activity_password_change through DataBindingUtil or
 * ViewDataBinding.bind, which builds the concrete binding that fills these final fields. The
 * constructor marks the toolbar binding as contained, so it rebinds through this one.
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

public abstract class ActivityPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPwConfirm;

  @NonNull
  public final EditText edtPwNew;

  @NonNull
  public final EditText edtPwOld;

  /**
   * Binding of the included toolbar layout, not a view. The toolbar's own fields reach its views,
   * and getRoot() reaches its root.
   */
  @NonNull
  public final ToolbarNewBinding passwordToolBar;

  @NonNull
  public final TextView tevSure;

  protected ActivityPasswordChangeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText edtPwConfirm, EditText edtPwNew, EditText edtPwOld,
      ToolbarNewBinding passwordToolBar, TextView tevSure) {
    super(bindingComponent, root, localFieldCount);
    this.edtPwConfirm = edtPwConfirm;
    this.edtPwNew = edtPwNew;
    this.edtPwOld = edtPwOld;
    this.passwordToolBar = passwordToolBar;
    // Registering the include routes the toolbar's rebind requests through this binding, so one
    // pass updates both.
    setContainedBinding(this.passwordToolBar);
    this.tevSure = tevSure;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_password_change, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so getRoot() must be added to a view tree by the
    // caller.
    return DataBindingUtil.inflate(inflater, R.layout.activity_password_change, null, false, bindingComponent);
  }

  public static ActivityPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPasswordChangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from activity_password_change, since that layout
    // id selects the binding class.
    return (ActivityPasswordChangeBinding)bind(bindingComponent, view, R.layout.activity_password_change);
  }
}
