/*
 * Creates the category list binding. The library maps the inflated tree into a four-slot array,
 * and the private constructor casts slots 1 to 3 into the parent's fields. The binding's own pass
 * only forwards to its two nested bindings, because no variables are bound. A dirty flag, kept
 * under the binding's lock, tracks whether a pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.ellaren.mirzapur.R;

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly in the root (slot 0): toolbar_main_layout is stored in slot 1
        // and layout_loading_container in slot 2.
        includedLayouts.setIncludes(0, new String[]{"toolbar_main_layout", "layout_loading_container"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main_layout, R.layout.layout_loading_container});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 3);
    }

    /**
     * Starts with every bit set, so the binding is pending until invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ActivityCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not stored as a field; 2 is the local field count given to
        // ViewDataBinding.
        super(bindingComponent, root, 2,
                (ToolbarLayoutBinding) bindings[1],
                (ContainerLayoutBinding) bindings[2],
                (RecyclerView) bindings[3]);
        // Swaps the tag read while mapping for a tag pointing at this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        toolbarLayout.invalidateAll();
        // Both nested bindings are dirtied before the one rebind request.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True when the own flag or either nested binding has work pending.
        return toolbarLayout.hasPendingBindings() || loading.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so invalidations made while the nested bindings run survive to the
            // next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(loading);
    }
}
