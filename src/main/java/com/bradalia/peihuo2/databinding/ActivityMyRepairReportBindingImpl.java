/*
 * Concrete binding for activity_my_repair_report, which nests the toolbar_new layout as a child
 * binding. The static tables put the root LinearLayout in slot 0, the RelativeLayout holding the
 * include in slot 1, the toolbar binding in slot 2 and the views with ids in slots 3 to 5; the
 * constructor casts each slot into a field. Dirty flags use two bits: onFieldChange() sets 0x1
 * when the toolbar reports a change, and invalidateAll() sets 0x2. Invalidation, the pending
 * check, the lifecycle owner and executeBindings() are all passed on to the toolbar, so the two
 * bindings move together.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityMyRepairReportBindingImpl extends ActivityMyRepairReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. setIncludes(1, ...) says the view in slot 1 holds one include named
        // toolbar_new, whose binding goes into slot 2 and is inflated from R.layout.toolbar_new.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {2},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        // Views found by id. Each slot number must match the cast on the same slot in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_repair, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root and the include's parent have no public field, so they are kept here only to clear
     * their tags below.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityMyRepairReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyRepairReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included toolbar, matched by the switch in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[2]
            , (TabLayout) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier toolbar bit 0x1 is overwritten. The
                // next line invalidates the toolbar itself, which covers that change.
                mDirtyFlags = 0x2L;
        }
        myRepairReportToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have work pending while this binding's own flags are zero, for example
        // after only the toolbar was invalidated.
        if (myRepairReportToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables. The value is dropped, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives both bindings the same lifecycle owner.
        myRepairReportToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMyRepairReportToolbar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyRepairReportToolbar(com.bradalia.peihuo2.databinding.ToolbarNewBinding MyRepairReportToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind. A change to one
        // property returns false and leaves the flags alone.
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
        // Runs the toolbar's pending bindings inside this pass, after the flags are cleared. For
        // example, after construction the flags go from 0x2 to 0 and the toolbar is executed once.
        executeBindingsOn(myRepairReportToolbar);
    }
}
