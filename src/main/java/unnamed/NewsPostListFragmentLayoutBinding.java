/*
 * Holds the views of the news post-list layout: an included progress container with its own
 * binding, a message layout, a scroll view, a content layout, the recycler view and a load-more
 * progress bar. A subclass finds the views and passes them in the constructor's parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewsPostListFragmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ContainerLayoutBinding progressLayout;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadMoreProgress;

    protected NewsPostListFragmentLayoutBinding(Object bindingComponent, View root, int localFieldCount, ContainerLayoutBinding progressLayout, LinearLayout messageLayout, NestedScrollView scrollView, LinearLayout contentLayout, RecyclerView recyclerView, ProgressBar loadMoreProgress) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        // Registered as contained, so the included progress binding routes its rebind requests
        // through this one.
        setContainedBinding(this.progressLayout);
        this.messageLayout = messageLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.loadMoreProgress = loadMoreProgress;
    }
}
