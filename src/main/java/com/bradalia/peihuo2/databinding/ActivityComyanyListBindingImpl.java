/*
 * Concrete binding for activity_comyany_list: it maps five view slots, keeps the root LinearLayout
 * privately as mboundView0, and rebinds nothing besides the included toolbar. Construction runs
 * mapBindings, hands slots 1 to 4 to the parent constructor, tags the root and calls
 * invalidateAll. When onFieldChange reports a toolbar change with BR._all, it sets a dirty bit.
 * executeBindings clears the flags under the instance lock and forwards to the toolbar.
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

public class ActivityComyanyListBindingImpl extends ActivityComyanyListBinding {


  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root at 0, the toolbar include at 1, and the id-mapped refresh layout,
    // RecyclerView and loading layout at 2, 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.route_ptr_refresh, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.ll_loading, 4);
  }

  /**
   * Starts at -1 with all bits set, so the binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;


  @NonNull
  private final LinearLayout mboundView0;

  public ActivityComyanyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityComyanyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: slot 4 fills llLoading first and slot 1
    // fills toolbar last, matching the parent's alphabetical parameters.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (TwinklingRefreshLayout) bindings[2]
        , (ToolbarNewBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when either this binding's own flags or the toolbar's state is dirty.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one, because the parent constructor was given a count of 1.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarNewBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 flags a toolbar change under the lock executeBindings uses when it resets the flags.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock keeps any bit set at the same time by onChangeToolbar for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
