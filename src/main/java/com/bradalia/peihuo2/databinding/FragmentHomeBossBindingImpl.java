/*
 * Concrete binding for the boss home fragment. mapBindings fills seven slots: the root
 * LinearLayout in slot 0, the included toolbar in slot 1, and the refresh layout, tab strips and
 * pagers in slots 2 to 6. The constructor casts these slots into the superclass fields and keeps
 * the root in a private field. mDirtyFlags holds bit 0x1 for a toolbar change and bit 0x2 for a
 * full invalidation, and each pass clears it under the lock and then runs the toolbar's bindings.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.view.widget.ScrollViewCompatViewPager;

public class FragmentHomeBossBindingImpl extends FragmentHomeBossBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the toolbar_new layout included there takes slot 1, so the
        // id-mapped views start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
        // For example, R.id.tl_head_today maps to slot 3, which the constructor casts to the
        // second SlidingTabLayout parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tr_boss_home, 2);
        sViewsWithIds.put(R.id.tl_head_today, 3);
        sViewsWithIds.put(R.id.vp_today, 4);
        sViewsWithIds.put(R.id.tl_head, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    /**
     * The root LinearLayout has no public field in the superclass, so it is held here for clearing
     * its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so pending work is reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBossBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. The casts follow the superclass parameter order,
        // so slots 5, 3, 1, 2, 6 and 4 appear in that sequence.
        super(bindingComponent, root, 1
            , (SlidingTabLayout) bindings[5]
            , (SlidingTabLayout) bindings[3]
            , (ToolbarNewBinding) bindings[1]
            , (TwinklingRefreshLayout) bindings[2]
            , (ViewPager) bindings[6]
            , (ScrollViewCompatViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once its slot has been filled.
        this.mboundView0.setTag(null);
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
        // The nested toolbar keeps separate flags, so it is invalidated on its own.
        toolbarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending as well.
        if (toolbarHome.hasPendingBindings()) {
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
        // Forwarded so that the toolbar observes under the same owner.
        toolbarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field, the toolbar binding.
                return onChangeToolbarHome((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHome(ToolbarNewBinding ToolbarHome, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all sets bit 0x1; any other field id returns false, so no rebind is
                    // requested.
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
            // Clearing under the lock keeps changes made during execution for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the toolbar's pending bindings.
        executeBindingsOn(toolbarHome);
    }
}
