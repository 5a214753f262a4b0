/*
 * Fills the post comments binding from an inflated layout with no bound variables. A static
 * include table and id map tell mapBindings where each view goes in an eight-slot array. The
 * constructor casts those slots into the parent's fields and marks everything dirty. Each later
 * step (invalidate, pending check, lifecycle owner and rebind) goes to both the toolbar and the
 * page loader, apart from this binding's own flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.ellaren.mirzapur.R;

public class ActivityPostCommentsBindingImpl extends ActivityPostCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Eight slots: the root at 0, the toolbar binding at 1, the page loader binding at 2 and
        // five plain views at 3 to 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Both layouts are included directly under the root. The arrays pair up by position, so
        // toolbar_main_layout goes to slot 1 and layout_page_loader to slot 2.
        includedLayouts.setIncludes(0, new String[]{"toolbar_main_layout", "layout_page_loader"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main_layout, R.layout.layout_page_loader});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nested_scroll_view, 3);
        viewIdMap.put(R.id.empty_layout, 4);
        viewIdMap.put(R.id.recycler_view, 5);
        viewIdMap.put(R.id.load_more_progress, 6);
        viewIdMap.put(R.id.add_comment_button, 7);
    }

    /**
     * A nonzero value means pending, and -1 sets all bits so the binding starts out pending.
     */
    private long dirtyFlags = -1L;

    public ActivityPostCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ActivityPostCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (ToolbarLayoutBinding) bindings[1],
                (PageLoaderBinding) bindings[2],
                (NestedScrollView) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (ProgressBar) bindings[6],
                (Button) bindings[7]);
        // Replaces the mapping tag on the root with this binding object.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated before the rebind is requested, so the coming
        // pass finds them dirty too.
        toolbarLayout.invalidateAll();
        pageLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This short-circuits: the page loader is asked only if the toolbar has nothing pending.
        return toolbarLayout.hasPendingBindings() || pageLoader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        pageLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock, then runs each included binding's pending work in
            // include order.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(pageLoader);
    }
}
