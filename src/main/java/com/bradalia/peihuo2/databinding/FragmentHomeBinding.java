/*
 * Typed handle for the home fragment layout, holding the included toolbar binding, the root
 * LinearLayout, the pull-to-refresh layout and the route RecyclerView. Each static inflate and
 * bind helper ends in DataBindingUtil with R.layout.fragment_home, and DataBindingUtil returns the
 * concrete subclass. The overloads that take no component pass the default component, so callers
 * only decide on a parent and the attach flag.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarNewBinding homeTitle;

  @NonNull
  public final LinearLayout rlHome;

  @NonNull
  public final TwinklingRefreshLayout routePtrRefresh;

  @NonNull
  public final RecyclerView rvRoute;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToolbarNewBinding homeTitle, LinearLayout rlHome, TwinklingRefreshLayout routePtrRefresh,
      RecyclerView rvRoute) {
    // _localFieldCount is passed to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTitle = homeTitle;
    // Links the included toolbar binding to this one as its container, so the toolbar is treated
    // as part of this binding.
    setContainedBinding(this.homeTitle);
    this.rlHome = rlHome;
    this.routePtrRefresh = routePtrRefresh;
    this.rvRoute = rvRoute;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach set to false, the returned hierarchy is detached, and the
    // caller must add the binding's root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that has already been inflated. The cast assumes the view came from
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
