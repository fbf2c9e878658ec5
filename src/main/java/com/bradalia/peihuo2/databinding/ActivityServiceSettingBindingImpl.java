/*
 * Implements the activity_service_setting binding, which has no variables and binds only through
 * the included toolbar_new. The static tables give mapBindings nine slots: slot 1 for the
 * toolbar's binding and slots 2 to 8 for the named views. The private constructor then casts each
 * slot into the parent's fields and invalidates. mDirtyFlags, guarded by the instance lock, holds
 * a full-invalidation flag and a toolbar flag. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the toolbar binding.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityServiceSettingBindingImpl extends ActivityServiceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 root, 1 serviceSettingToolbar, 2 tv_password_modify, 3 tv_feedback, 4
        // tv_about_us, 5 ly_version_update, 6 tv_version_name, 7 pro_bar_update, 8 tv_sets_exits.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // toolbar_new is included directly under the root at index 0, and its binding object goes
        // into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // Each index here must agree with the cast in the private constructor; for example, slot 5
        // becomes lyVersionUpdate and slot 7 proBarUpdate.
        sViewsWithIds.put(R.id.tv_password_modify, 2);
        sViewsWithIds.put(R.id.tv_feedback, 3);
        sViewsWithIds.put(R.id.tv_about_us, 4);
        sViewsWithIds.put(R.id.ly_version_update, 5);
        sViewsWithIds.put(R.id.tv_version_name, 6);
        sViewsWithIds.put(R.id.pro_bar_update, 7);
        sViewsWithIds.put(R.id.tv_sets_exits, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityServiceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of length 9 and binds the toolbar include into slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, field 0, reserved for serviceSettingToolbar. The casts follow
        // the slot numbers in the static block, so moving an id there has to be mirrored here.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[7]
            , (ToolbarNewBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Saves this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Dirties this binding and the toolbar and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L, called null in the flag mapping, marks a full invalidation, while 0x1L is
                // reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested toolbar too, so both are rebuilt in the next pass.
        serviceSettingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar may have pending work while this word is zero, so it is asked separately.
        if (serviceSettingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared.
        boolean variableSet = true;
        // Every id therefore returns true, and the value is not stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested toolbar the same lifecycle owner as this binding.
        serviceSettingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar; other ids return false.
                return onChangeServiceSettingToolbar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceSettingToolbar(ToolbarNewBinding ServiceSettingToolbar, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0x1L and returns true; a single-property
        // change returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps any flag raised mid-pass for the following
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings within this pass; there are no view values here to set.
        executeBindingsOn(serviceSettingToolbar);
    }
    /**
     * Begins with all bits set, so hasPendingBindings is true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceSettingToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
