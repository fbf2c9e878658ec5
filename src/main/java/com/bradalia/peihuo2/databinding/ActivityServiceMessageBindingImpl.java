/*
 * Implements the activity_service_message binding, whose only binding work is the included
 * toolbar_new. Construction maps the tree into five slots, with slot 1 holding the toolbar binding
 * and slots 2 to 4 holding the named views, and then invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding's mDirtyFlags
 * or base state and then on the toolbar. onFieldChange turns a whole-toolbar change into flag
 * 0x1L.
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
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ActivityServiceMessageBindingImpl extends ActivityServiceMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 slots: 0 is the root LinearLayout, 1 is the toolbar include,
        // 2 to 4 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // toolbar_new sits directly under the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_new"}, new int[] {1}, new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: 2 becomes tvReadAll,
        // 3 routePtrRefresh and 4 recyclerView.
        sViewsWithIds.put(R.id.tv_read_all, 2);
        sViewsWithIds.put(R.id.route_ptr_refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityServiceMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Because sIncludes names toolbar_new at index 1, mapBindings puts the toolbar's binding
        // object in that slot, not its view; the named views fill slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityServiceMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, as field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (TwinklingRefreshLayout) bindings[3]
            , (ToolbarNewBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Dirties this binding and the toolbar and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag the mapping calls null and means a full invalidation; 0x1L is
                // kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The nested toolbar is invalidated too, so the next pass rebuilds it along with this
        // binding.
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
        // The toolbar can have work of its own while this word is zero, for example after only the
        // toolbar was invalidated, so it is checked as well.
        if (toolbar.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar so the nested binding observes with the same
        // lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through and reports no change.
                return onChangeToolbar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarNewBinding Toolbar, int fieldId) {
        // Only BR._all, a change to the whole object, sets the toolbar flag; a single-property
        // change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true reports to the base class that this binding is now dirty.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen under one lock, so flags set during the pass carry
            // over to the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass; this binding has no view
        // values of its own to set.
        executeBindingsOn(toolbar);
    }
    /**
     * All bits start set, so the binding reports pending until the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
