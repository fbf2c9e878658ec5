/*
 * Concrete binding for activity_buhuo_setting that locates its views once and afterwards tracks
 * only whether the included toolbar needs rebinding. The static tables tell mapBindings where each
 * view goes in a 19-slot array: slot 0 is the root, slot 1 is the toolbar_new include, and slots 2
 * to 18 hold the views found by id. The constructor casts these slots into the parent's fields and
 * calls invalidateAll, which marks the state dirty and requests a rebind. executeBindings later
 * clears the flags and forwards to the toolbar. mDirtyFlags is read and written under the instance
 * lock.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityBuhuoSettingBindingImpl extends ActivityBuhuoSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 is the slot count: the root at 0, the include at 1, and 17 id-mapped views at 2
        // through 18. It must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Records that toolbar_new is included directly under slot 0 and that its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_new"},
                new int[]{1},
                new int[]{R.layout.toolbar_new});
        // Maps each view's resource id to its slot in the bindings array; the slot numbers must
        // stay unique and below 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_scroll, 2);
        sViewsWithIds.put(R.id.ly_email, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.ly_password, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.ly_operation, 7);
        sViewsWithIds.put(R.id.ly_problem, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.ly_feedback, 10);
        sViewsWithIds.put(R.id.ly_version_update, 11);
        sViewsWithIds.put(R.id.ic_update_right_arrow, 12);
        sViewsWithIds.put(R.id.proBar_update, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.ly_about_us, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.ly_other, 17);
        sViewsWithIds.put(R.id.tv_sets_exits, 18);
    }

    /**
     * All bits start set, so bindings are pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuhuoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityBuhuoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single case 0 in onFieldChange. Each slot is
        // cast to the type of the parameter it fills, for example slot 12 to the ImageView
        // icUpdateRightArrow and slot 1 to the toolbar binding, so a mismatched slot fails here
        // with ClassCastException.
        super(bindingComponent, root, 1
                , (ImageView) bindings[12]
                , (View) bindings[4]
                , (View) bindings[6]
                , (View) bindings[9]
                , (View) bindings[14]
                , (View) bindings[16]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[11]
                , (ProgressBar) bindings[13]
                , (ScrollView) bindings[2]
                , (ToolbarNewBinding) bindings[1]
                , (TextView) bindings[18]
        );
        // Clears the root's tag that mapBindings read, then setRootTag stores this binding on the
        // root so later lookups for that view find it.
        this.llContent.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The include keeps its own dirty state, so it is invalidated separately before
        // requestRebind schedules a binding pass.
        settingToolBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flags are nonzero or while the toolbar reports pending work of its
     * own. The own flags are checked under the lock and the toolbar is checked outside it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar.
        settingToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingToolBar((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingToolBar(ToolbarNewBinding SettingToolBar, int fieldId) {
        // Only a BR._all change marks this binding dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Set under the lock shared with executeBindings, so a toolbar change is never cleared before it
                // has seen it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // toolbar pass stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingToolBar);
    }
}
