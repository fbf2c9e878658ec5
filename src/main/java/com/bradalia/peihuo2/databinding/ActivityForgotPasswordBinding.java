/*
 * Holds typed references to the views of the activity_forgot_password layout. These are four text
 * inputs, the content LinearLayout, two text views and an included toolbar binding. Static inflate
 * overloads create the layout via DataBindingUtil.inflate, using the default component when none
 * is given. The bind overloads wrap an existing view. The constructor registers the toolbar as a
 * contained binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ToolbarNewBinding toolbarForgot;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginBtn;

  /**
   * Each argument is stored in its namesake field. The four EditText arguments share a type, so
   * passing them out of order compiles but binds the wrong inputs.
   */
  protected ActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etCode, EditText etPassword,
      EditText etPasswordAgain, LinearLayout llContent, ToolbarNewBinding toolbarForgot,
      TextView tvGetCode, TextView tvLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.llContent = llContent;
    this.toolbarForgot = toolbarForgot;
    // Runs after the assignment so the real toolbar binding is registered; its changes then reach
    // this binding's onFieldChange.
    setContainedBinding(this.toolbarForgot);
    this.tvGetCode = tvGetCode;
    this.tvLoginBtn = tvLoginBtn;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters. A null component is passed
    // through unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned root is unattached and has no parent layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if bind yields a binding for another layout.
    return (ActivityForgotPasswordBinding)bind(bindingComponent, view, R.layout.activity_forgot_password);
  }
}
