/*
 * Concrete binding for activity_service_fault_handler. The constructor collects eleven view slots
 * with mapBindings and hands them to ActivityServiceFaultHandlerBinding in the parent's parameter
 * order. It then ties the root to this binding and calls invalidateAll to schedule the first pass.
 * With no layout variables, the only state is mDirtyFlags, read and written under
 * synchronized(this): 0x1 records a change reported by serviceHandlerFaultToolbar, and 0x2 records
 * a full invalidation. Invalidation, pending checks, lifecycle owner and execution are each passed
 * on to the nested toolbar binding.
 */
package com.bradalia.peihuo2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityServiceFaultHandlerBindingImpl extends ActivityServiceFaultHandlerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot. For example, btn_complete goes to slot 10, which
        // the constructor passes first, as btnComplete.
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_machine_num, 2);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_company, 3);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_route_name, 4);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_position_name, 5);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_machine_model, 6);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_fault_content, 7);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_operator_name, 8);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.et_result, 9);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.btn_complete, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceFaultHandlerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityServiceFaultHandlerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked from slots to fit the parent's alphabetical order, for example
        // tvCompany takes bindings[3] and tvMachineNum takes bindings[2]. Changing a slot number
        // in sViewsWithIds needs the same change here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (ToolbarNewBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll dereferences serviceHandlerFaultToolbar, which the parent constructor has
        // already assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        serviceHandlerFaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, inside the lock. The toolbar is asked
            // only when they are all clear, and outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serviceHandlerFaultToolbar.hasPendingBindings()) {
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
        serviceHandlerFaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceHandlerFaultToolbar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceHandlerFaultToolbar(ToolbarNewBinding ServiceHandlerFaultToolbar, int fieldId) {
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
            // Clearing in the same locked step means a toolbar change arriving after this point
            // sets a fresh flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.serviceHandlerFaultToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceHandlerFaultToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
