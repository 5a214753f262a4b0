/*
 * Finds the post-list views in an inflated root and keeps their binding state. The static tables
 * tell mapBindings to put the included loading layout in slot 1 and the views with the listed ids
 * in slots 2 to 5, and the private constructor casts each slot into its field. The layout has no
 * variables, so a rebind only clears the dirty flag and runs the loading binding's own pending
 * work.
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
import com.ellaren.mirzapur.R;

public class FeedPostListBindingImpl extends FeedPostListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Six slots: index 0 is the view that holds the include, 1 the include's binding, and 2 to
        // 5 the id-mapped views. The count passed to mapBindings must change along with this one.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_loading_view"}, new int[]{1}, new int[]{R.layout.layout_loading_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scroll_view, 2);
        viewIdMap.put(R.id.empty_layout, 3);
        viewIdMap.put(R.id.post_recycler, 4);
        viewIdMap.put(R.id.load_more_progress, 5);
    }

    /**
     * Starts with every bit set, so a fresh binding counts as pending. invalidateAll narrows it to
     * 0x1, and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public FeedPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FeedPostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. The casts follow the slot
        // numbers set in the static block, so changing one needs the other changed too.
        super(bindingComponent, root, 1,
                (LoadingViewBinding) bindings[1],
                (NestedScrollView) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (ProgressBar) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so the next rebind refreshes both.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, pending work in the included loading view still
        // keeps it pending.
        return loadingBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
}
