/*
 * Exposes the views of the activity_buhuo_setting layout as typed final fields: a scroll view,
 * RelativeLayout rows, divider views, an update arrow and progress bar, an exit TextView and the
 * included toolbar binding. The protected constructor stores each view a subclass has already
 * located and registers the toolbar as a contained binding. The static inflate overloads build the
 * tree through DataBindingUtil with layout activity_buhuo_setting, and the bind overloads attach
 * to an inflated view. Forms without a DataBindingComponent substitute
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public abstract class ActivityBuhuoSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icUpdateRightArrow;
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final View line3;
  @NonNull
  public final View line4;
  @NonNull
  public final View line5;
  /**
   * Root LinearLayout of the layout; the subclass clears its tag right after construction.
   */
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final RelativeLayout lyAboutUs;
  @NonNull
  public final RelativeLayout lyEmail;
  @NonNull
  public final RelativeLayout lyFeedback;
  @NonNull
  public final RelativeLayout lyOperation;
  @NonNull
  public final RelativeLayout lyOther;
  @NonNull
  public final RelativeLayout lyPassword;
  @NonNull
  public final RelativeLayout lyProblem;
  @NonNull
  public final RelativeLayout lyVersionUpdate;
  @NonNull
  public final ProgressBar proBarUpdate;
  @NonNull
  public final ScrollView serviceScroll;
  @NonNull
  public final ToolbarNewBinding settingToolBar;
  @NonNull
  public final TextView tvSetsExits;
  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its observed-field slots; the
   * subclass passes 1, for the toolbar alone.
   */
  protected ActivityBuhuoSettingBinding(
          DataBindingComponent _bindingComponent,
          View _root,
          int _localFieldCount,

      ImageView icUpdateRightArrow,
      View line1,
      View line2,
      View line3,
      View line4,
      View line5,
      LinearLayout llContent,
      RelativeLayout lyAboutUs,
      RelativeLayout lyEmail,
      RelativeLayout lyFeedback,
      RelativeLayout lyOperation,
      RelativeLayout lyOther,
      RelativeLayout lyPassword,
      RelativeLayout lyProblem,
      RelativeLayout lyVersionUpdate,
      ProgressBar proBarUpdate,
      ScrollView serviceScroll,
      ToolbarNewBinding settingToolBar,
      TextView tvSetsExits) {
    // The view parameters follow alphabetical field order, not layout order, so a subclass must
    // pass each located view at the position of the field it fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.icUpdateRightArrow = icUpdateRightArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llContent = llContent;
    this.lyAboutUs = lyAboutUs;
    this.lyEmail = lyEmail;
    this.lyFeedback = lyFeedback;
    this.lyOperation = lyOperation;
    this.lyOther = lyOther;
    this.lyPassword = lyPassword;
    this.lyProblem = lyProblem;
    this.lyVersionUpdate = lyVersionUpdate;
    this.proBarUpdate = proBarUpdate;
    this.serviceScroll = serviceScroll;
    this.settingToolBar = settingToolBar;
    // settingToolBar is passed to setContainedBinding as soon as it is assigned, before tvSetsExits is set.
    setContainedBinding(this.settingToolBar);

    this.tvSetsExits = tvSetsExits;

  }


  @NonNull
  public static ActivityBuhuoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Every inflate overload reduces to this form or to the null-parent form below; passing a parent
   * with attachToRoot true adds the inflated root to that parent.
   */
  @NonNull
  public static ActivityBuhuoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_buhuo_setting, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ActivityBuhuoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static ActivityBuhuoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the root unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_buhuo_setting, null, false, bindingComponent);
  }



  public static ActivityBuhuoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast relies on the binding built for layout id activity_buhuo_setting being of this type.
   */
  public static ActivityBuhuoSettingBinding bind(@NonNull View view, @Nullable
      DataBindingComponent bindingComponent) {
    return (ActivityBuhuoSettingBinding)bind(bindingComponent, view, R.layout.activity_buhuo_setting);
  }


}
