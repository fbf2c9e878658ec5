/*
 * Typed handle for the maintenance fault layout, exposing a TabLayout, a report TextView and a
 * ViewPager. None of these is a nested binding, so nothing is registered as contained. Each static
 * inflate and bind helper resolves through DataBindingUtil with
 * R.layout.fragment_maintenance_fault, and the overloads that take no component fill in the
 * default one.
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

public abstract class FragmentMaintenanceFaultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFaultReport;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentMaintenanceFaultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, TextView tvFaultReport, ViewPager viewPager) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvFaultReport = tvFaultReport;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMaintenanceFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only provides layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_fault, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached hierarchy; the caller adds the binding's root view where needed.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_fault, null, false, component);
  }

  public static FragmentMaintenanceFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMaintenanceFaultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_maintenance_fault.
    return (FragmentMaintenanceFaultBinding)bind(component, view, R.layout.fragment_maintenance_fault);
  }
}
