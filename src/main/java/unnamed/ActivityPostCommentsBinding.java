/*
 * Gives typed access to the post comments screen's views. These are two included bindings, a
 * toolbar and a page loader, plus a scroll container, an empty-state layout, the comment list, a
 * load-more progress bar and an add-comment button. A generated subclass locates the views and
 * passes them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPostCommentsBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final PageLoaderBinding pageLoader;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadMoreProgress;

    @NonNull
    public final Button addCommentButton;

    protected ActivityPostCommentsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, PageLoaderBinding pageLoader, NestedScrollView nestedScrollView, LinearLayout emptyLayout, RecyclerView recyclerView, ProgressBar loadMoreProgress, Button addCommentButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Each included binding is registered with this one as its container, so its rebind
        // requests come through here.
        setContainedBinding(this.toolbarLayout);
        this.pageLoader = pageLoader;
        setContainedBinding(this.pageLoader);
        this.nestedScrollView = nestedScrollView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.loadMoreProgress = loadMoreProgress;
        this.addCommentButton = addCommentButton;
    }
}
