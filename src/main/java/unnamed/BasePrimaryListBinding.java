/*
 * Gives typed access to a list screen's views: an empty-state layout, the main list and a toolbar.
 * A subclass locates these views and passes them in, and they are stored as given, with no
 * included bindings to link.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePrimaryListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyListLayout;

    @NonNull
    public final RecyclerView primaryRecycler;

    @NonNull
    public final Toolbar primaryToolbar;

    protected BasePrimaryListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyListLayout, RecyclerView primaryRecycler, Toolbar primaryToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyListLayout = emptyListLayout;
        this.primaryRecycler = primaryRecycler;
        this.primaryToolbar = primaryToolbar;
    }
}
