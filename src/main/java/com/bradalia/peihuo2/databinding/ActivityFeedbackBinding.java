/*
 * Holds typed references to the views of the activity_feedback layout: a text input, two text
 * views and an included toolbar binding. Static inflate overloads create the layout through
 * DataBindingUtil.inflate, using the default component when none is passed. The bind overloads
 * attach the binding to a view that is already inflated. The constructor registers the toolbar as
 * a contained binding.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ToolbarNewBinding feedbackToolBar;

  @NonNull
  public final TextView tevSure;

  @NonNull
  public final TextView tvFeedbackConfirm;

  /**
   * Each argument is stored in the field of the same name. tevSure and tvFeedbackConfirm share a
   * type, so swapping them in a subclass call compiles but binds the wrong view.
   */
  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtFeedback, ToolbarNewBinding feedbackToolBar,
      TextView tevSure, TextView tvFeedbackConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFeedback = edtFeedback;
    this.feedbackToolBar = feedbackToolBar;
    // Registers the toolbar only after the field holds it, so its invalidations reach this
    // binding's onFieldChange.
    setContainedBinding(this.feedbackToolBar);
    this.tevSure = tevSure;
    this.tvFeedbackConfirm = tvFeedbackConfirm;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached. A null component is passed on unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given here, so the root view gets no layout parameters from one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if bind yields a binding for another layout.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
