/*
 * Typed handle for the boss home fragment layout. It exposes two sliding tab strips, two view
 * pagers (one of them a ScrollViewCompatViewPager), a refresh layout and the included toolbar
 * binding. Each inflate and bind helper ends in DataBindingUtil with R.layout.fragment_home_boss,
 * and the overloads that take no component pass the default one. Only the toolbar field is itself
 * a binding, so it is the only one registered with the base class as contained.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.view.widget.ScrollViewCompatViewPager;

public abstract class FragmentHomeBossBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tlHead;

  @NonNull
  public final SlidingTabLayout tlHeadToday;

  @NonNull
  public final ToolbarNewBinding toolbarHome;

  @NonNull
  public final TwinklingRefreshLayout trBossHome;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final ScrollViewCompatViewPager vpToday;

  protected FragmentHomeBossBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tlHead, SlidingTabLayout tlHeadToday,
      ToolbarNewBinding toolbarHome, TwinklingRefreshLayout trBossHome, ViewPager vp,
      ScrollViewCompatViewPager vpToday) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.tlHead = tlHead;
    this.tlHeadToday = tlHeadToday;
    this.toolbarHome = toolbarHome;
    // The toolbar is the one nested binding, so it alone is linked to this one as its container.
    setContainedBinding(this.toolbarHome);
    this.trBossHome = trBossHome;
    this.vp = vp;
    this.vpToday = vpToday;
  }

  @NonNull
  public static FragmentHomeBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is not added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_boss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is detached, so the caller must place the binding's root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_boss, null, false, component);
  }

  public static FragmentHomeBossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBossBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view; the cast assumes the view was inflated from fragment_home_boss.
    return (FragmentHomeBossBinding)bind(component, view, R.layout.fragment_home_boss);
  }
}
