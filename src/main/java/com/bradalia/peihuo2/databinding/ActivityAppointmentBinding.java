/*
 * Holds typed handles for the activity_appointment layout: a button, a MaterialCalendarView, an
 * EditText and the included toolbar binding. It also gives static methods that create a binding
 * for that layout or attach one to it. Overloads without a component use DataBindingUtil's default
 * one and forward to the forms that name the layout. The concrete subclass finds the views and
 * hands them to the protected constructor.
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
import android.widget.Button;
import android.widget.EditText;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAppoint;
    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final ToolbarNewBinding toolbar;

    /**
     * Arguments arrive in the order the subclass passes them; _localFieldCount, 1 in the subclass,
     * sizes the superclass's table of observed fields.
     */
    protected ActivityAppointmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnAppoint, MaterialCalendarView calendarView, EditText etReason, ToolbarNewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppoint = btnAppoint;
        this.calendarView = calendarView;
        this.etReason = etReason;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding; it reads the field, so it
        // follows the assignment.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAppointmentBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_appointment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAppointmentBinding>inflate(inflater, com.bradalia.peihuo2.R.layout.activity_appointment, null, false, bindingComponent);
    }
    public static ActivityAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated activity_appointment layout, since the result is cast
     * to this type.
     */
    public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppointmentBinding)bind(bindingComponent, view, com.bradalia.peihuo2.R.layout.activity_appointment);
    }
}
