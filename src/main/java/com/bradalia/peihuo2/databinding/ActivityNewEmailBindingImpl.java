/*
 * Concrete binding for activity_new_email. The root LinearLayout sits in slot 0 and contains the
 * toolbar_new include, whose binding fills slot 1; the TextViews and EditText with ids fill slots
 * 2 to 4. The constructor casts these slots into the parent's fields. Two flag bits track work:
 * 0x1 when the toolbar reports a whole change, and 0x2 from invalidateAll(). Each state method
 * also acts on the toolbar binding, so a single executeBindings() pass refreshes both.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityNewEmailBindingImpl extends ActivityNewEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. setIncludes(0, ...) places the toolbar_new include inside the root view in
        // slot 0 and stores its binding in slot 1, inflated from R.layout.toolbar_new.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {com.bradalia.peihuo2.R.layout.toolbar_new});
        // Slots 2 to 4 are looked up by view id and must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tev_email, 2);
        sViewsWithIds.put(R.id.edt_email, 3);
        sViewsWithIds.put(R.id.tev_sure, 4);
    }
    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root has no public field; it is held here so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the EditText comes from
        // slot 3, the toolbar from slot 1, then the TextViews from slots 2 and 4. Local field 0 is
        // the toolbar.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit. The toolbar is invalidated on
                // its own next, so a toolbar bit lost here is still covered.
                mDirtyFlags = 0x2L;
        }
        emailToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts, even when this binding's flags are zero.
        if (emailToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. The value is ignored, and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        emailToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, at id 0. Other ids give false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailToolBar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailToolBar(com.bradalia.peihuo2.databinding.ToolbarNewBinding emailToolBar, int fieldId) {
        // A whole-object change of the toolbar sets bit 0x1 and returns true to request a rebind.
        // Other field ids return false.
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
        // Executes the toolbar's bindings as part of this pass. For example, after construction
        // the flags drop from 0x2 to 0, and then the toolbar runs.
        executeBindingsOn(emailToolBar);
    }
}
