/*
 * Concrete binding for activity_repair_info. Static tables tell mapBindings where each view goes
 * in a 14-slot array, and the private constructor casts the slots into the parent's fields. No
 * variables are held, so binding work consists of keeping the included toolbar current. A two-bit
 * dirty mask tracks state: 0x1 when the toolbar binding reports a whole change, and 0x2 after
 * invalidateAll.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRepairInfoBindingImpl extends ActivityRepairInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root at 0, the toolbar at 1 and the id'd views at 2 to 13. This
        // count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 0, the root; its binding goes to slot 1 and is
        // built from the toolbar_new layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        // Maps a resource id to a slot; for example, btn_submit lands in slot 13, which the
        // constructor then casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.et_name, 2);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.et_reporter_phone, 3);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.rl_province_select, 4);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_address_select, 5);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.iv_right, 6);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.et_address, 7);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.et_fault_desc, 8);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.ll_operator_container, 9);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_operator, 10);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_operator_phone, 11);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_dial, 12);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepairInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once; doing it inside this() lets the result feed the
        // superclass's final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRepairInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to find it during the walk, and clearing it frees the tag
        // before this binding is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the initial all-ones mask, or a
                // pending 0x1 bit, with the single invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        repairInfoToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (repairInfoToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There is nothing to store: any id and value are accepted and ignored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        repairInfoToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepairInfoToolbar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepairInfoToolbar(com.bradalia.peihuo2.databinding.ToolbarNewBinding RepairInfoToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; other field ids leave
        // the mask alone.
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
            // The mask is read and cleared under the lock, so changes made while binding set new
            // bits for the next pass. The snapshot is not read again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(repairInfoToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repair_info_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
