/*
 * Holds typed references to the activity_comyany_list layout: a loading LinearLayout, a
 * RecyclerView, a TwinklingRefreshLayout and the included toolbar binding. The protected
 * constructor stores the views a subclass locates and registers the toolbar as a contained
 * binding. The static inflate overloads create the layout through DataBindingUtil, and the bind
 * overloads wrap an existing view. DataBindingUtil.getDefaultComponent() is used when no component
 * is given.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.R;

public abstract class ActivityComyanyListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llLoading;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TwinklingRefreshLayout routePtrRefresh;
  @NonNull
  public final ToolbarNewBinding toolbar;
  /**
   * The parameters after _localFieldCount follow alphabetical field order, and a subclass must
   * pass the views in that order.
   */
  protected ActivityComyanyListBinding(
          DataBindingComponent _bindingComponent,
          View _root,
          int _localFieldCount,

      LinearLayout llLoading,
      RecyclerView recyclerView,
      TwinklingRefreshLayout routePtrRefresh,
      ToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.routePtrRefresh = routePtrRefresh;
    this.toolbar = toolbar;
    // The toolbar binding is assigned before it is handed to setContainedBinding.
    setContainedBinding(this.toolbar);

  }


  @NonNull
  public static ActivityComyanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static ActivityComyanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The other inflate overloads reduce to this form or to the one that passes a null parent with
    // attachToRoot false, which returns the root unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_comyany_list, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ActivityComyanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static ActivityComyanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_comyany_list, null, false, bindingComponent);
  }



  public static ActivityComyanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityComyanyListBinding bind(@NonNull View view, @Nullable
      DataBindingComponent bindingComponent) {
    // The cast relies on the binding built for layout id activity_comyany_list being of this type.
    return (ActivityComyanyListBinding)bind(bindingComponent, view, R.layout.activity_comyany_list);
  }


}
