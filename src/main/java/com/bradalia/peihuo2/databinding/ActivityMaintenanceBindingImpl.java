/*
 * Concrete binding for activity_maintenance. A static table maps two view ids to slots in the
 * array that mapBindings fills, and the constructor hands those slots to the parent's final
 * fields. The layout has no variables or expressions, so the dirty flag is the only state. The
 * constructor's invalidateAll() sets it, hasPendingBindings() reports it, and executeBindings()
 * clears it without touching any view.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.view.BottomBar;

public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor: slot 1 is the
        // FrameLayout, slot 2 the BottomBar, and slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.bottomBar, 2);
    }
    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, the root at 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: nothing is observed, which is why onFieldChange(int, Object, int) always
        // returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (BottomBar) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // Clears the tag left on the root. setRootTag then stores this binding on the root, so the
        // binding can later be looked up from that view.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough here. Any non-zero value keeps hasPendingBindings() true
                // until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. The value is ignored, and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the same lock that invalidateAll() takes means an invalidation arriving
        // after the swap stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
