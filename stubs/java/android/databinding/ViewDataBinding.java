// Stand-in for the Android data-binding runtime (android.databinding:library): the base class of
// every generated binding. It finds the views of an inflated layout (mapBindings), keeps the binding
// on its root view, and runs the subclass's executeBindings when a rebind is asked for.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    /** The binding that includes this one; its rebinds run this one's bindings too. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** The outermost view of the layout this binding was made from. */
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Runs the pending bindings now. An included binding hands this on to the binding that
     * includes it, which runs its own and the included ones.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Writes the bound values into the views; the generated subclass knows which are dirty. */
    protected abstract void executeBindings();

    /** A watched local field (here: an included binding) changed; true when that dirties this binding. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Rebinds now on the main thread, or posts the rebind there from any other thread. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    /** Makes this binding the owner of an included binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Runs the pending bindings of an included binding from its owner's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /**
     * Keeps this binding on the root view, so that DataBindingUtil.getBinding (and bind) find it.
     * The plain view tag holds it: the generated constructor has cleared the "layout/..." tag
     * that was there before.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    /** The binding kept on a root view by setRootTag, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /**
     * Walks the view tree under root and returns its bindings by slot: the root (tag
     * "layout/<name>_0") in slot 0, a view tagged "binding_N" in slot N, an untagged view whose id
     * is in viewsWithIds in that slot, and an included layout (its root tagged
     * "layout/<name>_0") bound through DataBindingUtil into the slot that includes names for it.
     * An include is looked up among the children of the view in the parent slot of
     * includes.setIncludes, or by its id in viewsWithIds. The walk does not enter included layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound elsewhere (for instance an include bound before).
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseTagIndex(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagIndex(tagString, BINDING_TAG_PREFIX.length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(bindingComponent, child, index, bindings, includes, viewsWithIds)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Binds child into its slot when it is the root of a layout that includes names, as a child
     * of the view in parentIndex or by the child's id. Returns false when child is no include.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, int parentIndex,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (includes == null || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0")) {
            return false;
        }
        String layoutName = tag.substring(LAYOUT_TAG_PREFIX.length(), tag.length() - 2);
        // As a child of the parent slot, by layout name.
        if (parentIndex >= 0 && includes.layouts[parentIndex] != null) {
            String[] layouts = includes.layouts[parentIndex];
            for (int j = 0; j < layouts.length; j++) {
                int slot = includes.indexes[parentIndex][j];
                if (layouts[j].equals(layoutName) && bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][j]);
                    return true;
                }
            }
        }
        // By id: the <include>'s id is on the included root, and its slot is one that includes names.
        if (viewsWithIds != null && child.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(child.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                for (int p = 0; p < includes.indexes.length; p++) {
                    if (includes.indexes[p] == null) {
                        continue;
                    }
                    for (int j = 0; j < includes.indexes[p].length; j++) {
                        if (includes.indexes[p][j] == slot) {
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[p][j]);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static int parseTagIndex(String tag, int start) {
        return Integer.parseInt(tag.substring(start));
    }

    /**
     * The layouts a binding includes, by the slot of the view they sit in: their names, the slots
     * their bindings go to, and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
