/*
 * Connects the activity_login_choose view tree to its binding. The public constructor fills a
 * four-slot array with mapBindings, using the id table from the static block. The private
 * constructor casts those slots into the three image fields. The layout has no variables, no
 * includes and no observed fields, so a binding pass only clears the dirty bits. The remaining
 * methods only track whether that pass is still due.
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

import com.bradalia.peihuo2.R;

public class ActivityLoginChooseBindingImpl extends ActivityLoginChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: 0 is the root LinearLayout, 1 to 3 are the views with ids.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the id table, not the field order. For example, iv_jingxiaoshang is
        // slot 1, so ivJingxiaoshang is read from bindings[1], while ivBuhuoyuan, the first
        // constructor argument, reads slot 2.
        sViewsWithIds.put(R.id.iv_jingxiaoshang, 1);
        sViewsWithIds.put(R.id.iv_buhuoyuan, 2);
        sViewsWithIds.put(R.id.iv_operator, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Slot 0 is the root view, which has no id entry.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout puts on its root. setRootTag then stores this binding on the
        // root, so a later bind call on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock is the whole pass, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
