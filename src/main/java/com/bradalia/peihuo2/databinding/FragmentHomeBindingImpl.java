/*
 * Concrete binding for the home fragment. mapBindings places the root in slot 0, the included
 * toolbar in slot 1, and the refresh layout and route list in slots 2 and 3, and the private
 * constructor casts those slots into the superclass fields. The only observed field is the toolbar
 * binding. A whole-object change on it sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2,
 * and each pass clears the flags and then runs the toolbar's bindings. Every access to mDirtyFlags
 * happens under the instance lock.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: the root, the included toolbar_new in slot 1, and the two id-mapped
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_ptr_refresh, 2);
        sViewsWithIds.put(R.id.rv_route, 3);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which is the toolbar at index 0 in onFieldChange. bindings[0]
        // is the root LinearLayout exposed as rlHome.
        super(bindingComponent, root, 1
            , (ToolbarNewBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (TwinklingRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Clears the tag on the root layout once its slot has been filled.
        this.rlHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier toolbar-change bit with the full-invalidation
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own flags, so a full refresh has to reach it explicitly.
        homeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts as pending for this binding.
        if (homeTitle.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar observing under the same lifecycle owner as this binding.
        homeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTitle((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTitle(ToolbarNewBinding HomeTitle, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all marks the toolbar dirty; any other field id returns false
                    // without a rebind.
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
            // Swapping the flags to zero under the lock keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No other view is bound here, so the pass just runs the toolbar's pending bindings.
        executeBindingsOn(homeTitle);
    }
}
