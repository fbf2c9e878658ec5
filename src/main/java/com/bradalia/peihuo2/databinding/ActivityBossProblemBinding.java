/*
 * Gives typed access to the activity_boss_problem layout, whose only exposed member is the
 * included toolbar binding. The static inflate overloads build the view tree through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated. Overloads without
 * a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the fuller form. A subclass
 * supplies the toolbar binding through the protected constructor.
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

import com.bradalia.peihuo2.R;

public abstract class ActivityBossProblemBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarNewBinding toolbarProblem;
  protected ActivityBossProblemBinding(
          DataBindingComponent _bindingComponent,
          View _root,
          int _localFieldCount,

      ToolbarNewBinding toolbarProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarProblem = toolbarProblem;
    // The included binding is assigned before it is passed to setContainedBinding, so the field is never read while
    // still unset.
    setContainedBinding(this.toolbarProblem);

  }



  @NonNull
  public static ActivityBossProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }




  @NonNull
  public static ActivityBossProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_boss_problem, root, attachToRoot, bindingComponent);
  }




  @NonNull
  public static ActivityBossProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }




  @NonNull
  public static ActivityBossProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root view comes back detached and the caller must
    // add it to a hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.activity_boss_problem, null, false, bindingComponent);
  }




  public static ActivityBossProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }




  public static ActivityBossProblemBinding bind(@NonNull View view, @Nullable
      DataBindingComponent bindingComponent) {
    // The cast relies on the binding built for layout id activity_boss_problem being of this type.
    return (ActivityBossProblemBinding)bind(bindingComponent, view, R.layout.activity_boss_problem);
  }


}
