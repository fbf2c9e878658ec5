/*
 * Binds the settings screen's views to typed fields. A static include table and an id table tell
 * mapBindings which slot of a 21-slot array each view goes into, and the private constructor casts
 * those slots into the superclass fields. The toolbar_new layout is included as a nested binding
 * that keeps its own pending state, so invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to it after this object's own flags are handled. mDirtyFlags is
 * shared by the change callback, invalidateAll and executeBindings, and it is only touched while
 * holding the instance lock.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class FragmentBossMeSettingBindingImpl extends FragmentBossMeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the toolbar_new layout included in it fills slot 1, so the id
        // table below starts numbering at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
        // Maps each view id to its slot; for example R.id.ly_email goes to slot 2, which the
        // constructor later casts to a RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_email, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.ly_feedback, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.ly_problem, 6);
        sViewsWithIds.put(R.id.tv_problem, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.ly_version_update, 10);
        sViewsWithIds.put(R.id.ic_update_right_arrow, 11);
        sViewsWithIds.put(R.id.proBar_update, 12);
        sViewsWithIds.put(R.id.line6, 13);
        sViewsWithIds.put(R.id.ly_share, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.ly_contact_us, 16);
        sViewsWithIds.put(R.id.line5, 17);
        sViewsWithIds.put(R.id.rl_version, 18);
        sViewsWithIds.put(R.id.tv_version_code, 19);
        sViewsWithIds.put(R.id.tv_sets_exits, 20);
    }

    /**
     * Bit 0x1 records a change reported by the toolbar and bit 0x2 records a full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings reports work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentBossMeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 must cover the highest slot index, 20, used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBossMeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case 0 in
        // onFieldChange. The casts must follow the superclass parameter order, which is why the
        // slot indexes are not in sequence.
        super(bindingComponent, root, 1
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[15]
            , (View) bindings[17]
            , (View) bindings[13]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (ProgressBar) bindings[12]
            , (RelativeLayout) bindings[18]
            , (ToolbarNewBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            );
        // Clears the tag on the content layout once its slot has been filled.
        this.llContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier 0x1 bit is replaced by the single
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately for a full
        // refresh.
        settingToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this object's own flags first and then the toolbar's, so work pending in
            // either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingToolBar.hasPendingBindings()) {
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
        // Forwarded so that the included toolbar observes with the same owner as this binding.
        settingToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, which the superclass constructor registers
                // as a contained binding.
                return onChangeSettingToolBar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingToolBar(ToolbarNewBinding SettingToolBar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == BR._all) {
            // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false,
            // so no rebind is requested.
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
            // Reading and clearing under the lock means a change that arrives during execution
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else is bound at this level; the pass only runs the toolbar's pending bindings.
        executeBindingsOn(settingToolBar);
    }
}
