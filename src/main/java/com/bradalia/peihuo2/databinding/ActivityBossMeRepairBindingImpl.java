/*
 * Maps the inflated activity_boss_me_repair views into a 16-slot array and hands fourteen of them,
 * with the toolbar binding, to the superclass constructor. Pending work is kept in a 64-bit dirty
 * mask, synchronized on the binding. invalidateAll sets it and invalidates repairToolBar, and
 * onFieldChange sets a bit when repairToolBar sends a BR._all notice. executeBindings clears the
 * mask and runs repairToolBar's bindings. No binding variables exist, so the toolbar is the only
 * work a pass does.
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

public class ActivityBossMeRepairBindingImpl extends ActivityBossMeRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots: 0 and 1 are the root and inner LinearLayouts, 2 the toolbar binding included
        // inside slot 1, and 3 to 15 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"toolbar_new"}, new int[] {2}, new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map read by mapBindings; for example R.id.btn_next lands in slot 15, which
        // the constructor casts to Button for btnNext.
        sViewsWithIds.put(R.id.rl_machine_num_select, 3);
        sViewsWithIds.put(R.id.tv_machine_select, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.rl_machine_company, 6);
        sViewsWithIds.put(R.id.tv_machine_company, 7);
        sViewsWithIds.put(R.id.iv_right_company, 8);
        sViewsWithIds.put(R.id.tv_route, 9);
        sViewsWithIds.put(R.id.iv_right_route, 10);
        sViewsWithIds.put(R.id.tv_position_name, 11);
        sViewsWithIds.put(R.id.iv_right_position_name, 12);
        sViewsWithIds.put(R.id.tv_machine_model, 13);
        sViewsWithIds.put(R.id.iv_right_model, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityBossMeRepairBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 16-slot array, the same size sIncludes was created with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBossMeRepairBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is repairToolBar, local field 0 in
        // onFieldChange. Slots are passed in the superclass's parameter order, not by index: slot
        // 5 becomes ivRight and slot 14 becomes ivRightModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The two LinearLayouts without handles are kept here from slots 0 and 1, and their tags
        // are cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so bind(view) on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 1 rather than OR-ing it in, then invalidates the
                // toolbar and schedules a pass.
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
        // Also pending when repairToolBar alone has work, even with a zero mask.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // repairToolBar gets the same owner, so the included binding follows the same lifecycle.
        repairToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, repairToolBar, is observed; other ids return false.
                return onChangeRepairToolBar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepairToolBar(com.bradalia.peihuo2.databinding.ToolbarNewBinding RepairToolBar, int fieldId) {
        // Only a BR._all notice sets flag 0 and returns true; per-field notices return false.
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
        // Takes and clears the mask under the lock; bits set after this wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in this pass is repairToolBar's own pending bindings.
        executeBindingsOn(repairToolBar);
    }
    /**
     * All ones at creation, so the binding reads as pending until the constructor's invalidateAll
     * sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
