/*
 * Holds the views of the post-list layout for data binding: an included loading view with its own
 * binding, a scroll view, an empty-state layout, the post recycler and a load-more progress bar. A
 * subclass finds these views in the inflated root and passes them to the constructor in the
 * parameter order shown.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedPostListBinding extends ViewDataBinding {

    @NonNull
    public final LoadingViewBinding loadingBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView postRecycler;

    @NonNull
    public final ProgressBar loadMoreProgress;

    protected FeedPostListBinding(Object bindingComponent, View root, int localFieldCount, LoadingViewBinding loadingBinding, NestedScrollView scrollView, LinearLayout emptyLayout, RecyclerView postRecycler, ProgressBar loadMoreProgress) {
        super(bindingComponent, root, localFieldCount);
        this.loadingBinding = loadingBinding;
        // Registers the included loading binding as contained, so its rebind requests are routed
        // through this parent binding.
        setContainedBinding(this.loadingBinding);
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.postRecycler = postRecycler;
        this.loadMoreProgress = loadMoreProgress;
    }
}
