/*
 * Holds typed references to the fourteen views of the activity_login layout: two text inputs,
 * three images, four relative layouts, three text views and two plain views. Every inflate
 * overload ends in DataBindingUtil.inflate with this layout id and uses the default binding
 * component when none is passed. The bind overloads attach the binding to a view that is already
 * inflated. The constructor only stores references, and the base class receives the local field
 * count the subclass passes.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for R.layout.activity_login. It includes no toolbar, so unlike the other screens nothing
 * is handed to setContainedBinding in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginName;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final RelativeLayout rlLoginName;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final RelativeLayout rvLoginBackImg;

  @NonNull
  public final RelativeLayout tlLoginDeal;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealFirst;

  @NonNull
  public final TextView tvLoginBtn;

  /**
   * vLoginName and vLoginPwd are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vLoginName;

  @NonNull
  public final View vLoginPwd;

  /**
   * Each argument is stored in the field of the same name. Because many parameters share a type, a
   * subclass that swaps, for example, rlLoginName and rlLoginPwd still compiles but binds the
   * wrong view.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etLoginName, EditText etLoginPwd, ImageView ivLoginLogo,
      ImageView ivLoginName, ImageView ivLoginPwd, RelativeLayout rlLoginName,
      RelativeLayout rlLoginPwd, RelativeLayout rvLoginBackImg, RelativeLayout tlLoginDeal,
      TextView tvDeal, TextView tvDealFirst, TextView tvLoginBtn, View vLoginName, View vLoginPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginName = etLoginName;
    this.etLoginPwd = etLoginPwd;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginName = ivLoginName;
    this.ivLoginPwd = ivLoginPwd;
    this.rlLoginName = rlLoginName;
    this.rlLoginPwd = rlLoginPwd;
    this.rvLoginBackImg = rvLoginBackImg;
    this.tlLoginDeal = tlLoginDeal;
    this.tvDeal = tvDeal;
    this.tvDealFirst = tvDealFirst;
    this.tvLoginBtn = tvLoginBtn;
    this.vLoginName = vLoginName;
    this.vLoginPwd = vLoginPwd;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached. A null component is passed through unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from one and is returned
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads that take none, so bindings created
    // either way share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException when bind returns a binding for another layout.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
