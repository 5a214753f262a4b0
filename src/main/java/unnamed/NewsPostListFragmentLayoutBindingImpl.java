/*
 * Finds the news post-list views in an inflated root and tracks their binding state. The static
 * tables give mapBindings seven slots. The included loading-container layout goes to slot 1, and
 * the views with ids message_layout, scroll_view, content_layout, recycler_view and
 * load_more_progress go to slots 2 to 6, which the private constructor casts into fields. With no
 * variables, a rebind only clears the dirty flag and runs the included binding's pending work.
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

public class NewsPostListFragmentLayoutBindingImpl extends NewsPostListFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Seven slots: index 0 is the view holding the include, 1 the include's binding, and 2 to
        // 6 the id-mapped views. Adding a view means raising this number and the count passed to
        // mapBindings together.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"layout_loading_container"}, new int[]{1}, new int[]{R.layout.layout_loading_container});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.message_layout, 2);
        viewIdMap.put(R.id.scroll_view, 3);
        viewIdMap.put(R.id.content_layout, 4);
        viewIdMap.put(R.id.recycler_view, 5);
        viewIdMap.put(R.id.load_more_progress, 6);
    }

    /**
     * All bits are set at the start, so hasPendingBindings returns true before the first rebind.
     */
    private long dirtyFlags = -1L;

    public NewsPostListFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private NewsPostListFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes in these casts must match the static tables. For example, slot 5 is
        // recycler_view, so it is cast to RecyclerView.
        super(bindingComponent, root, 1,
                (ContainerLayoutBinding) bindings[1],
                (LinearLayout) bindings[2],
                (NestedScrollView) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (ProgressBar) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The included progress binding is invalidated along with this one, so a single rebind
        // refreshes both.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, this binding stays pending while the included one is.
        return progressLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner.
        progressLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending bindings as part of this binding's rebind.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
}
