// Stand-in for the androidx.databinding runtime, which no registry serves: the base of the app's
// bindings. mapBindings puts a layout's views into binding slots: the root and other bound views
// by their tags (layout/<name>_0, binding_<n>), views with ids through the binding's id map, and
// included layouts (root tagged layout/<included>_0) as bindings of their own.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View root;
    private boolean rebindPosted;
    private ViewDataBinding containingBinding;

    /**
     * The component and localFieldCount are ignored here. The library's constructor keeps the
     * component and sets up one listener slot per local field for observable changes.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** The app's bindings observe no live data, so there is nothing to tie to the lifecycle. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    protected void setRootTag(View view) {
        // This stub records bound roots in a weak map. The library instead stores the binding in a
        // view tag under its data binding id.
        BOUND.put(view, this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (!rebindPosted) {
            rebindPosted = true;
            root.post(() -> {
                rebindPosted = false;
                executePendingBindings();
            });
        }
    }

    /**
     * Private here. In the library, executePendingBindings is public, and on a contained binding
     * it defers to the containing one.
     */
    private void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (BOUND.containsKey(view)) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = (String) tag;
            index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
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
            int slot = includedSlot(includes, index, child.getTag());
            if (slot >= 0) {
                bindings[includes.indexes[index][slot]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][slot]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds);
            }
        }
    }

    private static int includedSlot(IncludedLayouts includes, int parentIndex, Object childTag) {
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null) {
            return -1;
        }
        for (int i = 0; i < includes.layouts[parentIndex].length; i++) {
            if (("layout/" + includes.layouts[parentIndex][i] + "_0").equals(childTag)) {
                return i;
            }
        }
        return -1;
    }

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
