/*
 * Holds the sub-category screen's views: the included toolbar and progress-bar bindings, plus the
 * list. Both included bindings are registered as contained bindings in the constructor, while the
 * list is a plain view field that callers read directly.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final ProgressBarBinding progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected SubCategoryBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, ProgressBarBinding progressLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.progressLayout = progressLayout;
        setContainedBinding(this.progressLayout);
        this.recyclerView = recyclerView;
    }
}
