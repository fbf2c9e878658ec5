/*
 * Concrete binding for activity_repair_option_select. Static tables tell mapBindings to place the
 * root at slot 0, an inner LinearLayout at 1, the included toolbar at 2 and three id'd views at 3
 * to 5. The private constructor then casts them into the parent's fields. With no variables,
 * rebinding only keeps the toolbar current, tracked by bit 0x1 for a whole toolbar change and 0x2
 * for invalidateAll.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityRepairOptionSelectBindingImpl extends ActivityRepairOptionSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // This include sits in the view at slot 1, not the root, which is why mboundView1 is kept;
        // the toolbar binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {2},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a resource id to a slot; for example, btn_next goes to 5, matching the cast to
        // Button below.
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.hardware_recycler, 3);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.software_recycler, 4);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRepairOptionSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRepairOptionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order, so the slots are
        // passed as 5, 3, 2, 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (RecyclerView) bindings[3]
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both LinearLayouts without ids carried tags only so the walk could find them, and those
        // tags are cleared before the root receives this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with just the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        repairOptionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts even when this binding's mask is zero.
        if (repairOptionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist here; any id and value are accepted without effect.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        repairOptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepairOptionToolbar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepairOptionToolbar(com.bradalia.peihuo2.databinding.ToolbarNewBinding RepairOptionToolbar, int fieldId) {
        // Only a BR._all change marks bit 0x1 and reports a change.
        if (fieldId == com.bradalia.peihuo2.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock so bits set during binding survive to the next
            // pass; the snapshot is not used afterward.
            mDirtyFlags = 0;
        }
        executeBindingsOn(repairOptionToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repair_option_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
