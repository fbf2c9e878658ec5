/*
 * Typed access to the activity_my_repair_report layout. The toolbar comes as its own
 * ToolbarNewBinding, next to a TabLayout, a ViewPager and a TextView. The static inflate and bind
 * methods resolve the layout through DataBindingUtil with R.layout.activity_my_repair_report and
 * return the concrete binding that fills the final fields. The constructor also registers the
 * toolbar binding as contained, which ties the toolbar's rebinds to this binding.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public abstract class ActivityMyRepairReportBinding extends ViewDataBinding {
  /**
   * This is a binding of the included toolbar layout, not a view. Reach the toolbar's views
   * through its own fields, and its root through getRoot().
   */
  @NonNull
  public final ToolbarNewBinding myRepairReportToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvReportRepair;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyRepairReportBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ToolbarNewBinding myRepairReportToolbar, TabLayout tabLayout,
      TextView tvReportRepair, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.myRepairReportToolbar = myRepairReportToolbar;
    // Registering the include as contained routes the toolbar's rebind requests through this
    // binding, so both update in one pass.
    setContainedBinding(this.myRepairReportToolbar);
    this.tabLayout = tabLayout;
    this.tvReportRepair = tvReportRepair;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyRepairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRepairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_repair_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyRepairReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRepairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching. The caller places getRoot() into a view
    // tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_repair_report, null, false, bindingComponent);
  }

  public static ActivityMyRepairReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyRepairReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Valid only for a view inflated from activity_my_repair_report; the layout id selects the
    // binding class that the cast expects.
    return (ActivityMyRepairReportBinding)bind(bindingComponent, view, R.layout.activity_my_repair_report);
  }
}
