/*
 * Concrete binding for activity_scan. The constructor asks mapBindings to collect the layout's
 * views into a nine-slot array, passes them up to ActivityScanBinding, then schedules the first
 * rebind. The layout declares no variables, so the only state is the mDirtyFlags bitmask, guarded
 * by synchronizing on this. Flag 0x1 marks a change reported by the included toolbar, and 0x2
 * marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar binding, so the nested binding moves in step with
 * this one.
 */
package com.bradalia.peihuo2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityScanBindingImpl extends ActivityScanBinding {

    /**
     * The count 9 matches the array size given to mapBindings: slot 0 is the root, slot 1 is the
     * included toolbar, and slots 2 to 8 are the views with ids.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include record for the view in slot 0. Its one include, toolbar_new, is bound through
        // R.layout.toolbar_new and stored in slot 1, which the constructor casts to
        // ToolbarNewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.ll_loading, 2);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.progress_bar, 3);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.ll_open_door_success, 4);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.ll_close_door_success, 5);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.ll_open_door_fail, 6);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.btn_scan_again, 7);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.btn_contact_service, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked local fields: only the toolbar, handled as local field 0
        // in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (ToolbarNewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending toolbar flag with the
                // full-invalidation flag 0x2. The toolbar's own pending work is re-marked by its
                // invalidateAll call.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarNewBinding Toolbar, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true; any other field id returns false and marks
        // nothing here.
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
            // Reading and clearing in one locked step means a toolbar change reported during
            // execution sets a fresh flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
