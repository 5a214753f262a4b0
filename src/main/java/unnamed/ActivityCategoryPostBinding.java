/*
 * Holds typed references to the category posts screen's views. These are a nested toolbar binding,
 * two nested loading-container bindings (grid and list), a swipe-refresh container, a nested
 * scroll view, a message layout, the recycler view and a load-more progress bar. The concrete
 * subclass locates them and passes them to the single constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityCategoryPostBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final ContainerLayoutBinding gridLoading;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ContainerLayoutBinding listLoading;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadMoreProgress;

    protected ActivityCategoryPostBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, ContainerLayoutBinding gridLoading, SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView, ContainerLayoutBinding listLoading, LinearLayout messageLayout, RecyclerView recyclerView, ProgressBar loadMoreProgress) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Only the three included-layout bindings are registered as children; the plain views are
        // just stored, so only the includes take part in this binding's rebind handling.
        setContainedBinding(this.toolbarLayout);
        this.gridLoading = gridLoading;
        setContainedBinding(this.gridLoading);
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.listLoading = listLoading;
        // The list loading binding is the last of the three children; messageLayout, recyclerView
        // and loadMoreProgress are plain views.
        setContainedBinding(this.listLoading);
        this.messageLayout = messageLayout;
        this.recyclerView = recyclerView;
        this.loadMoreProgress = loadMoreProgress;
    }
}
