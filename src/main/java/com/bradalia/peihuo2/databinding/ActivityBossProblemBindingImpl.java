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

public class ActivityBossProblemBindingImpl extends ActivityBossProblemBinding {


  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are two binding slots: 0 is the root LinearLayout and 1 is the included toolbar_new.
    // The count of 2 passed to mapBindings in the constructor must match.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
    // No view outside the include has an id, so there are no extra slots.
    sViewsWithIds = null;
  }

  /**
   * All bits start set, so hasPendingBindings reports true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;


  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBossProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityBossProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field. Its id 0 is the toolbar, matching case 0 in onFieldChange(int, Object, int).
    super(bindingComponent, root, 1
        , (ToolbarNewBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind. Any nonzero value counts as pending.
      mDirtyFlags = 2;
    }
    toolbarProblem.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarProblem.hasPendingBindings()) {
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
    toolbarProblem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarProblem((ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarProblem(ToolbarNewBinding ToolbarProblem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 records a toolbar change. It is set under the same lock executeBindings uses, so the bit is not
          // lost between executeBindings's read and reset.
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
      // The flags are read and cleared in one locked step. A change flagged after this point stays
      // set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarProblem);
  }
}
