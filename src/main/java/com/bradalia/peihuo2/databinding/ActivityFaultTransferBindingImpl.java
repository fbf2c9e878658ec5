/*
 * Concrete binding for activity_fault_transfer that finds its views in one pass and keeps the
 * included toolbar binding in step. The public constructor maps the view tree into a nine-slot
 * array by index and hands the typed entries to the parent constructor. It then clears the tags on
 * the two unnamed layouts and calls invalidateAll. Invalidation, pending checks, lifecycle owner
 * and execution are each forwarded to the toolbar binding. A long of dirty bits, guarded by
 * synchronizing on this, records what still needs binding.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityFaultTransferBindingImpl extends ActivityFaultTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 and 1 are the two LinearLayouts, 2 is the toolbar include, and 3 to 8 are the
    // views found by id. The include entry says toolbar_new sits inside the view at index 1 and
    // that its binding is stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {2},
            new int[] {R.layout.toolbar_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_provider, 3);
    sViewsWithIds.put(R.id.et_assign, 4);
    sViewsWithIds.put(R.id.et_assign_phone, 5);
    sViewsWithIds.put(R.id.rl_selected_is_contact, 6);
    sViewsWithIds.put(R.id.tv_is_contract, 7);
    sViewsWithIds.put(R.id.btn_transfer, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bit 0x1 marks a change reported by the toolbar and bit 0x2 a full invalidation. Starting at -1
   * sets every bit, so the binding counts as dirty even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityFaultTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFaultTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. Slot 0 is the toolbar, which case 0 in
    // onFieldChange matches.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[8]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[5]
      , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[2]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Indexes 0 and 1 are not in sViewsWithIds, so mapBindings found these views by their tags.
    // Those tags are cleared once the views are held here.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1 bit. The toolbar is invalidated separately, after
        // the lock is released.
        mDirtyFlags = 0x2L;
    }
    faultTransferToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if either this binding or the toolbar binding has work left, so callers wait
    // for both.
    if (faultTransferToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true is returned for any id and any value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar receives the same owner, so both bindings observe under one lifecycle.
    faultTransferToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFaultTransferToolbar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFaultTransferToolbar(com.bradalia.peihuo2.databinding.ToolbarNewBinding FaultTransferToolbar, int fieldId) {
    // Only a change to the whole toolbar binding (BR._all) sets bit 0x1 and returns true. A change
    // to a single field returns false.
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
      // Reading and clearing happen in one locked step. A change reported while the toolbar
      // rebinds therefore sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Makes the toolbar binding run its pending bindings within this pass.
    executeBindingsOn(faultTransferToolbar);
  }
}
