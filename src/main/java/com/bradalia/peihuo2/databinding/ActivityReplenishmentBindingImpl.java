/*
 * Concrete binding for activity_replenishment. Static tables size a 10-slot array with the root at
 * 0, the toolbar include at 1 and eight id'd views at 2 to 9. mapBindings fills this array in one
 * walk, and the private constructor casts the slots into the parent's fields. No variables are
 * stored, so the work is keeping the toolbar binding current. A dirty mask holds 0x1 for a whole
 * toolbar change and 0x2 after invalidateAll.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ActivityReplenishmentBindingImpl extends ActivityReplenishmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the root view at slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        // Traced example: tv_end_time maps to 7, so bindings[7] becomes tvEndTime, while
        // tab_layout maps to 8 and viewpager to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_trade_num, 2);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_buhuo_name, 3);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_device_name, 4);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_unique_num, 5);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_start_time, 6);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tv_end_time, 7);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.tab_layout, 8);
        sViewsWithIds.put(com.bradalia.peihuo2.R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReplenishmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must equal the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReplenishmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, hence 8, 1, 3, 4, 7, 6, 2, 5, 9.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[8]
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[1]
            , (com.bradalia.peihuo2.view.widget.TwoColorTextView) bindings[3]
            , (com.bradalia.peihuo2.view.widget.TwoColorTextView) bindings[4]
            , (com.bradalia.peihuo2.view.widget.TwoColorTextView) bindings[7]
            , (com.bradalia.peihuo2.view.widget.TwoColorTextView) bindings[6]
            , (com.bradalia.peihuo2.view.widget.TwoColorTextView) bindings[2]
            , (com.bradalia.peihuo2.view.widget.TwoColorTextView) bindings[5]
            , (ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to locate it, and it is cleared before the root is tagged
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, so the initial all-ones value or a toolbar bit becomes just
                // 0x2.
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
        // The toolbar is asked only when this binding's own mask is clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist here: every id and value is accepted and ignored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bradalia.peihuo2.databinding.ToolbarNewBinding Toolbar, int fieldId) {
        // Field-specific changes are ignored; only BR._all sets 0x1.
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
            // The mask is read and reset under the lock; the value read is not consulted, and only
            // the toolbar binding is run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
