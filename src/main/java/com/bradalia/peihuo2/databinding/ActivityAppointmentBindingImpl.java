/*
 * Collects the inflated activity_appointment views into a five-slot array and passes the button,
 * calendar, text field and toolbar binding up to the superclass. Rebinds are tracked in a dirty
 * mask locked on the binding. invalidateAll marks work and forwards it to the toolbar, and
 * onFieldChange flags a toolbar change. executeBindings clears the mask and runs only the
 * toolbar's bindings, since the layout declares no variables.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root LinearLayout, which holds the toolbar include stored in slot
        // 1, and 2 to 4 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_new"}, new int[] {1}, new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // For example R.id.calendarView maps to slot 2, which the constructor casts to
        // MaterialCalendarView.
        sViewsWithIds.put(R.id.calendarView, 2);
        sViewsWithIds.put(R.id.et_reason, 3);
        sViewsWithIds.put(R.id.btn_appoint, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAppointmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches the size sIncludes was created with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, seen as local field 0 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[1]
            );
        // The root has no handle in the superclass, so it is kept here; its tag is cleared once
        // mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so bind(view) on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 outright, dropping any flag 0 still set; the toolbar is then
                // invalidated and a pass is scheduled.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the toolbar has work, even if this mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bradalia.peihuo2.databinding.ToolbarNewBinding Toolbar, int fieldId) {
        // Reacts only to BR._all; a per-field notice from the toolbar leaves the mask unchanged
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so flags set during the pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work done in the pass.
        executeBindingsOn(toolbar);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
