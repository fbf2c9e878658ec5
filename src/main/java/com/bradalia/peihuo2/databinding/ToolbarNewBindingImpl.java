/*
 * Maps the views of toolbar_new, which ActivityDrawApplyBindingImpl includes as its toolbar, into
 * ToolbarNewBinding fields, and runs a dirty-flag cycle with no expressions. The constructor walks
 * the tree once into an eight-slot array, casts slots 1 to 7 into the superclass fields and keeps
 * slot 0 as mboundView0. The including binding's invalidateAll and executeBindings reach this one,
 * setting and clearing its single flag.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for toolbar_new. It declares no variables and observes nothing.
 */
public class ToolbarNewBindingImpl extends ToolbarNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 to 7 the views with ids. The casts in the
        // private constructor use the same numbers.
        sViewsWithIds = new SparseIntArray();
        // rl_setting_icon in slot 1 is a RelativeLayout and tool in slot 5 a LinearLayout; the
        // casts in the constructor must keep these types for each slot.
        sViewsWithIds.put(R.id.rl_setting_icon, 1);
        sViewsWithIds.put(R.id.iv_setting_icon, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
        sViewsWithIds.put(R.id.iv_down, 4);
        sViewsWithIds.put(R.id.tool, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ToolbarNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts follow the order of the superclass constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag; setRootTag then keeps this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag; the including binding's own invalidateAll reaches this method too.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing in one locked step lets a later invalidateAll set the flag again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set keeps hasPendingBindings true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
