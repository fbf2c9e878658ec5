/*
 * Typed access to the views of the activity_replenishment layout: a TabLayout, a ViewPager, six
 * TwoColorTextView fields and the included toolbar's binding, each stored once by the constructor.
 * Static inflate overloads build the layout through DataBindingUtil, and bind overloads wrap an
 * existing root. Both substitute the default DataBindingComponent when none is passed. A subclass
 * finds the views and passes them in.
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

import com.bradalia.peihuo2.view.widget.TwoColorTextView;

public abstract class ActivityReplenishmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This toolbar field is a binding, not a View: it wraps the included toolbar layout.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  /**
   * These six fields must hold TwoColorTextView views, or the subclass's casts throw
   * ClassCastException.
   */
  @NonNull
  public final TwoColorTextView tvBuhuoName;

  @NonNull
  public final TwoColorTextView tvDeviceName;

  @NonNull
  public final TwoColorTextView tvEndTime;

  @NonNull
  public final TwoColorTextView tvStartTime;

  @NonNull
  public final TwoColorTextView tvTradeNum;

  @NonNull
  public final TwoColorTextView tvUniqueNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters are in alphabetical order of field name, so subclasses must pass views in that
   * order, not in layout order.
   */
  protected ActivityReplenishmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ToolbarNewBinding toolbar,
      TwoColorTextView tvBuhuoName, TwoColorTextView tvDeviceName, TwoColorTextView tvEndTime,
      TwoColorTextView tvStartTime, TwoColorTextView tvTradeNum, TwoColorTextView tvUniqueNum,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Registers toolbar as a contained binding, so its rebind requests route through this one.
    setContainedBinding(this.toolbar);;
    this.tvBuhuoName = tvBuhuoName;
    this.tvDeviceName = tvDeviceName;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTradeNum = tvTradeNum;
    this.tvUniqueNum = tvUniqueNum;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and nothing attached, the caller is responsible for placing the returned
    // root.
    return DataBindingUtil.<ActivityReplenishmentBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_replenishment, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root is accepted, in which case attachToRoot has nothing to attach to.
    return DataBindingUtil.<ActivityReplenishmentBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_replenishment, root, attachToRoot, bindingComponent);
  }

  public static ActivityReplenishmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReplenishmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityReplenishmentBinding)bind(bindingComponent, view, com.bradalia.peihuo2.R.layout.activity_replenishment);
  }
}
