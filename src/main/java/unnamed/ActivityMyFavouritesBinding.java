/*
 * Holds typed references to the favourites screen's views: an ad view, an empty-state layout, the
 * recycler view and a nested toolbar binding. The concrete subclass locates them and passes them
 * to the single constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

public abstract class ActivityMyFavouritesBinding extends ViewDataBinding {

    @NonNull
    public final AdView adContainer;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    protected ActivityMyFavouritesBinding(Object bindingComponent, View root, int localFieldCount, AdView adContainer, LinearLayout emptyView, RecyclerView recyclerView, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // The toolbar is the only included layout here, so it alone is registered as a child
        // binding; the ad view, empty view and recycler view are only stored.
        setContainedBinding(this.toolbar);
    }
}
