/*
 * Maps the inflated activity_account view tree into an indexed array, hands the views with ids and
 * the included toolbar binding up to the superclass, and runs the rebind cycle. A 64-bit dirty
 * mask records pending work, guarded by synchronizing on the binding. invalidateAll sets it and
 * forwards to the toolbar, and onFieldChange sets a bit when the toolbar reports a change.
 * executeBindings clears the mask and runs the toolbar's bindings. That toolbar work is the whole
 * of executeBindings, because the layout declares no variables.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 slots: index 0 is the root LinearLayout, 1 the RelativeLayout that holds the include,
        // 2 the toolbar binding, and 3 to 11 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at index 1 contains one include of the toolbar_new layout, and the binding for
        // that include is stored at index 2.
        sIncludes.setIncludes(1, new String[] {"toolbar_new"}, new int[] {2}, new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        // Maps each view id to its slot; for example R.id.image goes to slot 10, which the
        // constructor casts to ImageView for the image field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_draw_record, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_left_desc, 5);
        sViewsWithIds.put(R.id.tv_left_amount, 6);
        sViewsWithIds.put(R.id.tv_can_draw, 7);
        sViewsWithIds.put(R.id.tv_draw_apply, 8);
        sViewsWithIds.put(R.id.ll_not_available, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.text, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets the same count, 12, that sIncludes was built with, so every slot index
        // used in the constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That field is the toolbar, which arrives as
        // local field 0 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the RelativeLayout have no handle in the superclass, so they are kept here
        // from slots 0 and 1; their tags are cleared once mapBindings has read them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on it finds this instance.
        setRootTag(root);
        // Schedules the first pass; by now the field initializer has set mDirtyFlags to all ones,
        // and this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 outright, dropping any flag 0 already set, instead of OR-ing it
                // in.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or if the toolbar has work of its own; the
        // toolbar check runs outside the lock.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the toolbar too, so the included binding uses the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bradalia.peihuo2.databinding.ToolbarNewBinding Toolbar, int fieldId) {
        // Only a change notice covering all fields (BR._all) sets flag 0 and returns true; a
        // change to one named field returns false.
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
        // Reads and clears the mask in one locked step, so bits set after this point stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
