/*
 * Abstract binding for activity_draw_detail that exposes the included toolbar binding, nine views
 * and a View used as the step-2 line, all filled by ActivityDrawDetailBindingImpl. The inflate
 * overloads delegate to DataBindingUtil.inflate with this layout id and use the default component
 * when none is passed. The bind overloads work on a view that was already inflated from this
 * layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for the activity_draw_detail layout: the included toolbar, the withdrawal summary and
 * the three-step status timeline.
 */
public abstract class ActivityDrawDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView declineDesc;
    @NonNull
    public final LinearLayout llStep3;
    @NonNull
    public final ToolbarNewBinding toolbar;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvStep2Status;
    @NonNull
    public final TextView tvStep2Time;
    @NonNull
    public final TextView tvStep3Status;
    @NonNull
    public final TextView tvStep3Time;
    @NonNull
    public final View viewLineStep2;

    /**
     * The parameters after _localFieldCount arrive in alphabetical field order, which the
     * subclass's casts must follow slot for slot.
     */
    protected ActivityDrawDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView declineDesc, LinearLayout llStep3, ToolbarNewBinding toolbar, TextView tvApplyTime, TextView tvDetail, TextView tvStep2Status, TextView tvStep2Time, TextView tvStep3Status, TextView tvStep3Time, View viewLineStep2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.declineDesc = declineDesc;
        this.llStep3 = llStep3;
        this.toolbar = toolbar;
        // Registers the toolbar as this binding's child, so the child's rebind requests go through
        // this parent binding.
        setContainedBinding(this.toolbar);
        this.tvApplyTime = tvApplyTime;
        this.tvDetail = tvDetail;
        this.tvStep2Status = tvStep2Status;
        this.tvStep2Time = tvStep2Time;
        this.tvStep3Status = tvStep3Status;
        this.tvStep3Time = tvStep3Time;
        this.viewLineStep2 = viewLineStep2;
    }

    @NonNull
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDrawDetailBinding>inflate(inflater, R.layout.activity_draw_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root is not attached, so layout_* attributes that need a
        // container have no effect.
        return DataBindingUtil.<ActivityDrawDetailBinding>inflate(inflater, R.layout.activity_draw_detail, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_draw_detail.
     */
    public static ActivityDrawDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrawDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only when the view's layout is activity_draw_detail.
        return (ActivityDrawDetailBinding)bind(bindingComponent, view, R.layout.activity_draw_detail);
    }
}
