/*
 * Concrete binding for activity_draw_detail. The static tables place the toolbar include and nine
 * views with ids in an eleven-slot array, mapBindings fills that array from the inflated tree, and
 * the private constructor casts each slot into the parent's fields. The layout declares no
 * variables, so the remaining overrides keep the included toolbar binding current and track this
 * level's dirty state in mDirtyFlags.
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
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityDrawDetailBindingImpl extends ActivityDrawDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots: 0 is the root LinearLayout, 1 is the toolbar include,
        // 2 to 10 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // toolbar_new sits directly under the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_new"}, new int[] {1}, new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail, 2);
        sViewsWithIds.put(R.id.tv_apply_time, 3);
        sViewsWithIds.put(R.id.tv_step2_status, 4);
        sViewsWithIds.put(R.id.tv_step2_time, 5);
        sViewsWithIds.put(R.id.decline_desc, 6);
        sViewsWithIds.put(R.id.view_line_step2, 7);
        sViewsWithIds.put(R.id.ll_step3, 8);
        sViewsWithIds.put(R.id.tv_step3_status, 9);
        sViewsWithIds.put(R.id.tv_step3_time, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 passed to mapBindings must equal the IncludedLayouts size, since the
        // constructor reads slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, as field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (ToolbarNewBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout's tag from the root, and setRootTag then stores this binding there so
        // bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), the whole-layout flag, and invalidates the toolbar through
                // its own call.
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
        // Pending work in the toolbar counts as pending work here.
        if (toolbar.hasPendingBindings()) {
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
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The toolbar is the only observed field, at local field 0. Any other id returns
                // false.
                return onChangeToolbar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarNewBinding Toolbar, int fieldId) {
        // Only a BR._all change of the toolbar sets flag 0 and is reported as a change.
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
        // The flags are copied and cleared under the lock, so anything set while the pass runs
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout, so the pass only executes the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
