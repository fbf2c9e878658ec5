/*
 * Connects the activity_fault_handler view tree to its binding and keeps the included toolbar
 * binding in step with it. The public constructor fills a six-slot array with mapBindings, using
 * the include and id tables from the static block. The private constructor casts those slots into
 * the typed fields. The layout declares no variables, so a binding pass only clears the dirty bits
 * and runs the toolbar's pending bindings. Invalidation, the pending check and the lifecycle owner
 * are each passed on to the toolbar.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityFaultHandlerBindingImpl extends ActivityFaultHandlerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots: 0 is the root LinearLayout, 1 is the faultHandlerToolbar include,
        // 2 to 5 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // toolbar_new sits directly under the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_new"}, new int[] {1}, new int[] {R.layout.toolbar_new});
        // The slots match the casts below: tv_fault_content is slot 2, so tvFaultContent reads
        // bindings[2]; btn_done is slot 4, so btnDone reads bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fault_content, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFaultHandlerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here must equal the size given to sIncludes, or the slots 2 to 5 listed above
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFaultHandlerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, as field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ToolbarNewBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root view, which has no id entry.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout puts on its root. setRootTag then stores this binding on the
        // root, so a later bind call on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules a pass, which also refreshes the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout, and bit 0x1 is set only by
                // onChangeFaultHandlerToolbar. The assignment drops an earlier toolbar bit, but
                // the toolbar is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        faultHandlerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own bits are clear.
        if (faultHandlerToolbar.hasPendingBindings()) {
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
        // The toolbar is given the same owner, so both bindings follow one lifecycle.
        faultHandlerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFaultHandlerToolbar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaultHandlerToolbar(ToolbarNewBinding FaultHandlerToolbar, int fieldId) {
        // Only a change to all of the toolbar's fields sets bit 0x1 and returns true. A single
        // field id returns false.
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
            // The bits are taken and cleared under the lock, so a change that arrives after this
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, running the toolbar's pending bindings is the whole
        // pass.
        executeBindingsOn(faultHandlerToolbar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fault_handler_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
