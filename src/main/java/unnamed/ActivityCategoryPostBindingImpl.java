/*
 * Builds the category posts binding. A static table places each id'd view and each included
 * binding in a ten-slot array, the library fills the array from the inflated tree, and the private
 * constructor casts the kept slots into the parent's fields. With no bound variables, a pass only
 * runs the three nested bindings. A dirty flag under the binding's lock records a pending pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ellaren.mirzapur.R;

public class ActivityCategoryPostBindingImpl extends ActivityCategoryPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots: 0 is the root, 5 holds an include, and 1, 2 and 6 receive the included
        // bindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The root holds two includes, stored in slots 1 and 2; the one in slot 2 becomes
        // gridLoading.
        includedLayouts.setIncludes(0, new String[]{"toolbar_main_layout", "layout_loading_container"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main_layout, R.layout.layout_loading_container});
        // Example: the layout_loading_container inside the view in slot 5 lands in slot 6 and
        // becomes listLoading. Slot 5 is not in the id table below, so it is found by its binding
        // tag.
        includedLayouts.setIncludes(5, new String[]{"layout_loading_container"}, new int[]{6}, new int[]{R.layout.layout_loading_container});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh, 3);
        viewIdMap.put(R.id.scroll_view, 4);
        viewIdMap.put(R.id.message_layout, 7);
        viewIdMap.put(R.id.recycler_view, 8);
        viewIdMap.put(R.id.load_more_progress, 9);
    }

    /**
     * All bits set until invalidateAll, in the constructor, narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityCategoryPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-slot array from the tables above before the private
        // constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityCategoryPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 5 are not kept as fields; 3 is the local field count handed to
        // ViewDataBinding.
        super(bindingComponent, root, 3,
                (ToolbarLayoutBinding) bindings[1],
                (ContainerLayoutBinding) bindings[2],
                (SwipeRefreshLayout) bindings[3],
                (NestedScrollView) bindings[4],
                (ContainerLayoutBinding) bindings[6],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[8],
                (ProgressBar) bindings[9]);
        // Replaces the mapping tag on the root with a tag pointing at this binding, so the binding
        // can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // All three nested bindings are dirtied before a single rebind request is made.
        toolbarLayout.invalidateAll();
        gridLoading.invalidateAll();
        listLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flag first, then each nested binding, stopping at the first that reports work.
        return toolbarLayout.hasPendingBindings() || gridLoading.hasPendingBindings() || listLoading.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the nested bindings share it with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        gridLoading.setLifecycleOwner(lifecycleOwner);
        listLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the nested passes, so an invalidation during them leaves the flag set
            // for the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(gridLoading);
        ViewDataBinding.executeBindingsOn(listLoading);
    }
}
