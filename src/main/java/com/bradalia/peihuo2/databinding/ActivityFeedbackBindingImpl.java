/*
 * Concrete binding for activity_feedback. It maps the view tree into five slots, passes them typed
 * to the parent and clears the root's tag. It then forwards invalidation, pending checks,
 * lifecycle owner and execution to the included toolbar binding. Dirty bits in a long, updated
 * only while synchronized on this, record pending work.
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

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root LinearLayout at 0 also hosts the toolbar include, whose binding goes
    // into slot 1. Slots 2 to 4 hold the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_feedback, 2);
    sViewsWithIds.put(R.id.tv_feedback_confirm, 3);
    sViewsWithIds.put(R.id.tev_sure, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The starting value -1 marks
   * every bit dirty.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: bindings[4] becomes tevSure
    // and bindings[3] becomes tvFeedbackConfirm.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[2]
      , (com.bradalia.peihuo2.databinding.ToolbarNewBinding) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0 is absent from sViewsWithIds, so the root was found by its tag, which is cleared
    // here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 overwrites a pending 0x1 bit. The toolbar is then invalidated on its own,
        // outside the lock.
        mDirtyFlags = 0x2L;
    }
    feedbackToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone is enough to report true.
    if (feedbackToolBar.hasPendingBindings()) {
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
    feedbackToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeedbackToolBar((com.bradalia.peihuo2.databinding.ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedbackToolBar(com.bradalia.peihuo2.databinding.ToolbarNewBinding FeedbackToolBar, int fieldId) {
    // Only BR._all from the toolbar marks bit 0x1 and returns true. Single-field changes return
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
      // The flags are read and cleared under one lock, so a change arriving during the pass leaves
      // a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(feedbackToolBar);
  }
}
