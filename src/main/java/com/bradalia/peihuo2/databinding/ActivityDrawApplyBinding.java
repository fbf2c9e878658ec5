/*
 * Exposes the activity_draw_apply layout as typed fields: an apply Button, an amount EditText, a
 * content LinearLayout, four TextViews and the included toolbar binding. The protected constructor
 * stores the views a subclass locates and registers the toolbar as a contained binding. The static
 * inflate overloads create the tree through DataBindingUtil with layout activity_draw_apply, and
 * the bind overloads wrap an existing view. Forms without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public abstract class ActivityDrawApplyBinding extends ViewDataBinding {

  @NonNull
  public final Button btnApply;
  @NonNull
  public final EditText etAmount;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final ToolbarNewBinding toolbar;
  @NonNull
  public final TextView tvCanDraw;
  @NonNull
  public final TextView tvComplete;
  @NonNull
  public final TextView tvDrawAll;
  @NonNull
  public final TextView tvSuccess;
  /**
   * The parameters follow alphabetical field order, so a subclass must pass each located view at
   * the position of the field it fills.
   */
  protected ActivityDrawApplyBinding(
          DataBindingComponent _bindingComponent,
          View _root,
          int _localFieldCount,

      Button btnApply,
      EditText etAmount,
      LinearLayout llContent,
      ToolbarNewBinding toolbar,
      TextView tvCanDraw,
      TextView tvComplete,
      TextView tvDrawAll,
      TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etAmount = etAmount;
    this.llContent = llContent;
    this.toolbar = toolbar;
    // The toolbar binding is assigned before it is passed to setContainedBinding. The TextView fields are set only
    // after that call.
    setContainedBinding(this.toolbar);

    this.tvCanDraw = tvCanDraw;
    this.tvComplete = tvComplete;
    this.tvDrawAll = tvDrawAll;
    this.tvSuccess = tvSuccess;
  }


  @NonNull
  public static ActivityDrawApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Every inflate overload ends here or at the null-parent form below; a parent with attachToRoot
   * true receives the inflated root as a child.
   */
  @NonNull
  public static ActivityDrawApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_draw_apply, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ActivityDrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static ActivityDrawApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root is not attached to any hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.activity_draw_apply, null, false, bindingComponent);
  }



  public static ActivityDrawApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDrawApplyBinding bind(@NonNull View view, @Nullable
      DataBindingComponent bindingComponent) {
    // The cast relies on the binding built for layout id activity_draw_apply being of this type.
    return (ActivityDrawApplyBinding)bind(bindingComponent, view, R.layout.activity_draw_apply);
  }


}
