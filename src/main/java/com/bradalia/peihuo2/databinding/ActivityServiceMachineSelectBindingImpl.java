/*
 * Concrete binding for activity_service_machine_select. The constructor collects fifteen view
 * slots with mapBindings and passes them to ActivityServiceMachineSelectBinding in the parent's
 * parameter order. It also stores the two LinearLayouts that have no public field and schedules a
 * first pass through invalidateAll. The layout has no variables, so the only state is mDirtyFlags,
 * used under synchronized(this): 0x1 records a change reported by repairToolBar, and 0x2 a full
 * invalidation. Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * the nested toolbar binding.
 */
package com.bradalia.peihuo2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityServiceMachineSelectBindingImpl extends ActivityServiceMachineSelectBinding {

    /**
     * Fifteen slots: 0 and 1 are the LinearLayouts kept as mboundView0 and mboundView1, 2 is the
     * included toolbar, and 3 to 14 are the views with ids.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include belongs to the view in slot 1 rather than the root. That puts the toolbar in
        // slot 2, and the id-mapped views start at 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {2},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.rl_machine_num_select, 3);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.et_machine_sn, 4);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.rl_machine_company, 5);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_machine_company, 6);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.iv_right_company, 7);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_route, 8);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.iv_right_route, 9);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_position_name, 10);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.iv_right_position_name, 11);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_machine_model, 12);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.iv_right_model, 13);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.btn_next, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityServiceMachineSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityServiceMachineSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slots are picked out of order, for
        // example etMachineSn from bindings[4] and rlMachineNumSelect from bindings[3].
        // Renumbering sViewsWithIds needs matching edits here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (ToolbarNewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both inner containers are kept only so their tags can be cleared; executeBindings sets
        // nothing on them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1 toolbar flag. The toolbar's own work is
                // re-marked by repairToolBar.invalidateAll.
                mDirtyFlags = 0x2L;
        }
        repairToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (repairToolBar.hasPendingBindings()) {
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
        repairToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepairToolBar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepairToolBar(ToolbarNewBinding RepairToolBar, int fieldId) {
        // Only a whole-object change (BR._all) from the toolbar sets 0x1 and returns true; other
        // field ids return false and mark nothing.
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
            // Reading and clearing in one locked step means a change reported while the toolbar
            // executes sets a new flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.repairToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
