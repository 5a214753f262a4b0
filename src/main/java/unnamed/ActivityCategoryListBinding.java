/*
 * Holds typed references to the category list screen's views: a nested toolbar binding, a nested
 * loading-container binding and the recycler view. The concrete subclass finds them and passes
 * them in, and the constructor links both nested bindings to this one as children.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCategoryListBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final ContainerLayoutBinding loading;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityCategoryListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, ContainerLayoutBinding loading, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.loading = loading;
        setContainedBinding(this.loading);
        this.recyclerView = recyclerView;
    }
}
