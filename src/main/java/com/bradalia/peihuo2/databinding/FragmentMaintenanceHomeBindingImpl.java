/*
 * Concrete binding for fragment_maintenance_home. mapBindings fills eight slots from the view ids,
 * and the private constructor casts slots 1 to 7 into the parent's fields while keeping the root
 * LinearLayout privately. There are no variables, observed fields or included layouts, so one
 * dirty bit (0x1) only marks a pending rebind until executeBindings clears it.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bradalia.peihuo2.R;

public class FragmentMaintenanceHomeBindingImpl extends FragmentMaintenanceHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 root, 1 btn_message, 2 view_message, 3 btn_setting, 4 route_ptr_refresh, 5
        // tab_layout, 6 viewPager, 7 line_chart.
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; for example
        // line_chart is slot 7 and is read as (LineChart) bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_message, 1);
        sViewsWithIds.put(R.id.view_message, 2);
        sViewsWithIds.put(R.id.btn_setting, 3);
        sViewsWithIds.put(R.id.route_ptr_refresh, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.line_chart, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMaintenanceHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above; a smaller count would leave no room for
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent's parameter order, so slot 1
        // (btn_message) comes first and slot 6 (viewPager) last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LineChart) bindings[7]
            , (TwinklingRefreshLayout) bindings[4]
            , (TabLayout) bindings[5]
            , (View) bindings[2]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit so the first rebind runs, replacing the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the same lock as invalidateAll, so an invalidation that
            // comes in concurrently is either cleared here or left pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
