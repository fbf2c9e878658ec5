/*
 * Implements the activity_setting binding, whose only binding work is the included toolbar_new.
 * The static tables give mapBindings twelve slots: slot 1 for the toolbar binding and slots 2 to
 * 11 for the rows, progress bar and exit text. The private constructor casts those slots into the
 * parent's alphabetically ordered fields and invalidates. mDirtyFlags, guarded by the instance
 * lock, holds a full-invalidation flag and a toolbar flag. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 slots: 0 is the root LinearLayout, 1 is the settingToolBar include,
        // 2 to 11 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // toolbar_new sits directly under the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_new"}, new int[] {1}, new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor; for example, ly_password
        // at 2 becomes lyPassword, and tv_sets_exits at 11 becomes tvSetsExits.
        sViewsWithIds.put(R.id.ly_password, 2);
        sViewsWithIds.put(R.id.ly_email, 3);
        sViewsWithIds.put(R.id.ly_operation, 4);
        sViewsWithIds.put(R.id.ly_feedback, 5);
        sViewsWithIds.put(R.id.ly_problem, 6);
        sViewsWithIds.put(R.id.ly_other, 7);
        sViewsWithIds.put(R.id.ly_about_us, 8);
        sViewsWithIds.put(R.id.ly_version_update, 9);
        sViewsWithIds.put(R.id.pro_bar_update, 10);
        sViewsWithIds.put(R.id.tv_sets_exits, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 12, putting the root at 0, the toolbar's binding at
        // 1 and each mapped id at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in the parent's parameter order, so lyAboutUs, the first argument, reads
     * slot 8, where ly_about_us was mapped, and lyEmail reads slot 3. Changing the static table
     * means updating these indices.
     */
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, as field 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (ToolbarNewBinding) bindings[1]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root that mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup with DataBindingUtil.getBinding.
        setRootTag(root);
        // Dirties this binding and the toolbar and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L, called null in the flag mapping, signals a full invalidation; 0x1L is set
                // only by toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the nested binding is rebuilt in the same pass.
        settingToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have pending work on its own even when this word is zero, so it is
        // checked too.
        if (settingToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes with the same lifecycle.
        settingToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id reports no change.
                return onChangeSettingToolBar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingToolBar(ToolbarNewBinding SettingToolBar, int fieldId) {
        // Only BR._all, a change to the whole toolbar binding, sets flag 0x1L; per-property
        // changes return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true tells the base class this binding became dirty.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen under one lock, so flags raised while the pass runs are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings inside this pass; this layout sets no view
        // values of its own.
        executeBindingsOn(settingToolBar);
    }
    /**
     * All bits start set, so the binding reports pending until executeBindings first clears the
     * word.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting_tool_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
