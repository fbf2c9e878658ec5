/*
 * Concrete binding for activity_forgot_password. It maps the view tree into eight slots and passes
 * them typed to the parent. Unlike the other screens, it keeps no private root field: slot 0 is
 * the root LinearLayout exposed as llContent. Invalidation, pending checks, lifecycle owner and
 * execution are forwarded to the toolbar binding. Dirty bits in a long, guarded by synchronizing
 * on this, track pending work.
 */
package com.bradalia.peihuo2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bradalia.peihuo2.BR;
import com.bradalia.peihuo2.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root, which hosts the toolbar include whose binding goes to slot 1.
    // Slots 2 to 7 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_account, 2);
    sViewsWithIds.put(R.id.tv_get_code, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.et_password, 5);
    sViewsWithIds.put(R.id.et_password_again, 6);
    sViewsWithIds.put(R.id.tv_login_btn, 7);
  }

  /**
   * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The starting value -1 sets
   * every bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to llContent. Arguments follow the parent's parameter order, so bindings[3]
    // becomes tvGetCode even though it precedes the code inputs in slot order.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      );
    // llContent is the root view found by tag, so its tag is cleared through that field after the
    // parent constructor has assigned it.
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 bit with 0x2. The toolbar is invalidated after the lock is
        // released.
        mDirtyFlags = 0x2L;
    }
    toolbarForgot.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone makes this report true.
    if (toolbarForgot.hasPendingBindings()) {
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
    // Gives the toolbar the same owner so both bindings observe under one lifecycle.
    toolbarForgot.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarForgot((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarForgot(com.bradalia.peihuo2.databinding.ToolbarNewBinding ToolbarForgot, int fieldId) {
    // Only BR._all sets bit 0x1 and returns true. A single-field change in the toolbar returns
    // false.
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
      // Reading and clearing under one lock keeps a change that arrives mid-pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarForgot);
  }
}
