/*
 * Holds the views of the search-posts screen as public final fields: the toolbar, loading view,
 * scroll container, empty-state container, list and load-more spinner. Callers reach them through
 * these fields instead of finding them by id, and the subclass maps them from the inflated root
 * and passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPostBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarSearchBinding searchToolbar;

    @NonNull
    public final LoadingViewBinding loadingLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout noDataContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadMoreProgress;

    protected SearchPostBinding(Object bindingComponent, View root, int localFieldCount, ToolbarSearchBinding searchToolbar, LoadingViewBinding loadingLayout, NestedScrollView scrollView, LinearLayout noDataContainer, RecyclerView recyclerView, ProgressBar loadMoreProgress) {
        super(bindingComponent, root, localFieldCount);
        this.searchToolbar = searchToolbar;
        // Links the included toolbar and loading bindings to this one as their container; only
        // these two included layouts get this call, while the plain views do not.
        setContainedBinding(this.searchToolbar);
        this.loadingLayout = loadingLayout;
        setContainedBinding(this.loadingLayout);
        this.scrollView = scrollView;
        this.noDataContainer = noDataContainer;
        this.recyclerView = recyclerView;
        this.loadMoreProgress = loadMoreProgress;
    }
}
