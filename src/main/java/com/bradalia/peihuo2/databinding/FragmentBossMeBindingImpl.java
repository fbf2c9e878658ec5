/*
 * Concrete binding for fragment_boss_me. The constructor maps the tree into twelve slots, with the
 * included toolbar_new becoming a nested ToolbarNewBinding in slot 1, and passes them to the
 * parent. The toolbar is also the one observed local field, id 0. Two dirty bits are kept: 0x2 for
 * a full invalidation and 0x1 for a change reported by the toolbar. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the toolbar after handling
 * this binding's own state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class FragmentBossMeBindingImpl extends FragmentBossMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 root, 1 toolbarMe, 2 rl_machine, 3 rl_upload_form, 4 ly_message, 5 tv_count,
        // 6 ly_account, 7 rl_manager_machine, 8 rl_other, 9 rl_repair, 10 rl_my_account, 11
        // rl_setting.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 is the view holding the include, here the root; the toolbar_new layout it
        // includes goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_machine, 2);
        sViewsWithIds.put(R.id.rl_upload_form, 3);
        sViewsWithIds.put(R.id.ly_message, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.ly_account, 6);
        sViewsWithIds.put(R.id.rl_manager_machine, 7);
        sViewsWithIds.put(R.id.rl_other, 8);
        sViewsWithIds.put(R.id.rl_repair, 9);
        sViewsWithIds.put(R.id.rl_my_account, 10);
        sViewsWithIds.put(R.id.rl_setting, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBossMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBossMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0 for the toolbar. The casts follow the
        // parent's alphabetical parameter order, so slot 6 (ly_account) comes first and slot 5
        // (tv_count) last.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (ToolbarNewBinding) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit; for example 0x1
                // becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the next executeBindings pass, which runs the toolbar's
        // bindings, updates it as well.
        toolbarMe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even while this binding's own flags
        // are 0.
        if (toolbarMe.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbarMe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMe((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMe(ToolbarNewBinding ToolbarMe, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit, and returning true signals
        // that a rebind is needed; other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, and then the toolbar's pending bindings run
        // through executeBindingsOn.
        executeBindingsOn(toolbarMe);
    }
    /**
     * The constructor body runs after this initializer, so invalidateAll leaves the value at 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMe
        flag 1 (0x2L): null
    flag mapping end*/
}
