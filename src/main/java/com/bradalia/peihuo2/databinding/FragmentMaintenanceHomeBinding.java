/*
 * Gives typed access to seven named views of fragment_maintenance_home: two header ImageViews, a
 * plain View, a TwinklingRefreshLayout, a TabLayout with its ViewPager, and a LineChart. The
 * static inflate factories inflate the layout, and bind wraps a root that is already inflated.
 * Both route through DataBindingUtil with the layout id, and a concrete subclass maps the views
 * and passes them up. No included layout is held, so there are no child bindings to manage.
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
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.R;

/**
 * Views of fragment_maintenance_home: header buttons with the unread dot, the today/month tabs and
 * the week's line chart.
 */
public abstract class FragmentMaintenanceHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnMessage;
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final TwinklingRefreshLayout routePtrRefresh;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Typed only as View, so no widget-specific API is available on it.
     */
    @NonNull
    public final View viewMessage;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments follow the alphabetical order of the field names, not their order in the layout,
     * and the subclass casts each slot to match.
     */
    protected FragmentMaintenanceHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnMessage, ImageView btnSetting, LineChart lineChart, TwinklingRefreshLayout routePtrRefresh, TabLayout tabLayout, View viewMessage, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMessage = btnMessage;
        this.btnSetting = btnSetting;
        this.lineChart = lineChart;
        this.routePtrRefresh = routePtrRefresh;
        this.tabLayout = tabLayout;
        this.viewMessage = viewMessage;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMaintenanceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaintenanceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params for the inflated tree whether or not the tree is
        // attached to it.
        return DataBindingUtil.<FragmentMaintenanceHomeBinding>inflate(inflater, R.layout.fragment_maintenance_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMaintenanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaintenanceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: with no parent, the XML layout params on the root are not applied, and
        // the caller must attach the view.
        return DataBindingUtil.<FragmentMaintenanceHomeBinding>inflate(inflater, R.layout.fragment_maintenance_home, null, false, bindingComponent);
    }
    public static FragmentMaintenanceHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMaintenanceHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrowing cast of the binding that the inherited bind resolves for
        // fragment_maintenance_home.
        return (FragmentMaintenanceHomeBinding)bind(bindingComponent, view, R.layout.fragment_maintenance_home);
    }
}
