/*
 * Gives the views of activity_login typed fields on ActivityLoginBinding and runs the data-binding
 * dirty-flag cycle with no expressions to evaluate. The public constructor walks the view tree
 * once through mapBindings into a fourteen-slot array. The private constructor casts each slot
 * into its field, tags the root and schedules a first pass. invalidateAll sets the single flag and
 * asks for a rebind, executeBindings takes and clears it under the lock, and hasPendingBindings
 * reports it in between.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for activity_login. It declares no variables and observes nothing.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root RelativeLayout (rv_login_back_img), 1 to 13 the other views
        // with ids. The casts in the private constructor use the same numbers.
        sViewsWithIds = new SparseIntArray();
        // The number after each id is its slot index and must stay below the count of 14 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_login_logo, 1);
        sViewsWithIds.put(R.id.rl_login_name, 2);
        sViewsWithIds.put(R.id.iv_login_name, 3);
        sViewsWithIds.put(R.id.et_login_name, 4);
        sViewsWithIds.put(R.id.v_login_name, 5);
        sViewsWithIds.put(R.id.rl_login_pwd, 6);
        sViewsWithIds.put(R.id.iv_login_pwd, 7);
        sViewsWithIds.put(R.id.et_login_pwd, 8);
        sViewsWithIds.put(R.id.v_login_pwd, 9);
        sViewsWithIds.put(R.id.tv_login_btn, 10);
        sViewsWithIds.put(R.id.tl_login_deal, 11);
        sViewsWithIds.put(R.id.tv_deal_first, 12);
        sViewsWithIds.put(R.id.tv_deal, 13);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is the highest slot index plus one, 13 + 1; a smaller count would leave
        // tv_deal outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (View) bindings[5]
            , (View) bindings[9]
            );
        // Clears the layout tag; setRootTag then keeps this binding on the root.
        this.rvLoginBackImg.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run, so this call replaces its all-ones
        // start value with 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock executeBindings clears it under, so a request made
                // during a pass is not lost.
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
        // False once executeBindings has zeroed the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets an invalidateAll during the
            // pass set them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set keeps the binding pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
