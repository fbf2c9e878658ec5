/*
 * Typed access to the activity_new_email layout: an EditText, two TextViews and the toolbar as a
 * nested ToolbarNewBinding. The static inflate and bind methods go through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_new_email, which produce the concrete binding that
 * fills the final fields. The constructor registers the toolbar binding as contained, so the
 * toolbar rebinds together with this binding.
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

public abstract class ActivityNewEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  /**
   * A child binding for the included toolbar layout rather than a view; its own fields give access
   * to the toolbar's views.
   */
  @NonNull
  public final ToolbarNewBinding emailToolBar;

  @NonNull
  public final TextView tevEmail;

  @NonNull
  public final TextView tevSure;

  protected ActivityNewEmailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText edtEmail, ToolbarNewBinding emailToolBar, TextView tevEmail,
      TextView tevSure) {
    super(bindingComponent, root, localFieldCount);
    this.edtEmail = edtEmail;
    this.emailToolBar = emailToolBar;
    // Makes the toolbar's rebind requests go through this binding, so both are refreshed in the
    // same pass.
    setContainedBinding(this.emailToolBar);
    this.tevEmail = tevEmail;
    this.tevSure = tevSure;
  }

  @NonNull
  public static ActivityNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, and it is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_new_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach. The caller must add getRoot() to the view tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_new_email, null, false, bindingComponent);
  }

  public static ActivityNewEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_new_email, because that layout id decides which binding
    // class is returned and cast.
    return (ActivityNewEmailBinding)bind(bindingComponent, view, R.layout.activity_new_email);
  }
}
