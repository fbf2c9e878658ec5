/*
 * Concrete binding for fragment_repair_status. sViewsWithIds assigns the eight TextView ids to
 * slots 1 to 8, and mapBindings collects them from the inflated tree with the root LinearLayout in
 * slot 0. The private constructor reorders the slots into the superclass's parameter order,
 * attaches the binding to the root and marks it dirty. The shared flag word only tracks that one
 * pass is due, because nothing here is observed or bound to data.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

public class FragmentRepairStatusBindingImpl extends FragmentRepairStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 root, 1 tv_order_take, 2 tv_take_desc, 3 tv_to_do, 4 tv_to_do_desc, 5
        // tv_company_done, 6 tv_company_done_desc, 7 tv_done_total, 8 tv_done_total_desc.
        sIncludes = null;
        // Slots 1 to 8 are indexes into the array mapBindings returns, and the private constructor
        // depends on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_take, 1);
        sViewsWithIds.put(R.id.tv_take_desc, 2);
        sViewsWithIds.put(R.id.tv_to_do, 3);
        sViewsWithIds.put(R.id.tv_to_do_desc, 4);
        sViewsWithIds.put(R.id.tv_company_done, 5);
        sViewsWithIds.put(R.id.tv_company_done_desc, 6);
        sViewsWithIds.put(R.id.tv_done_total, 7);
        sViewsWithIds.put(R.id.tv_done_total_desc, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRepairStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 for the root plus slots 1 to 8. Any lower count would cut off
        // the last caption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRepairStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots into the superclass's alphabetical parameters. For example, slot 5
        // (tv_company_done) fills the first parameter, tvCompanyDone, and slot 1 (tv_order_take)
        // fills the fifth, tvOrderTake.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so setRootTag can hang this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a pass, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared.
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
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being lost. For example, 0x1 becomes 0, and a later call sets it again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending before the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
