/*
 * Gives typed access to the notification list screen's views: the toolbar and bottom sheet arrive
 * as bindings of their own, beside an empty-state layout, the list and the ad banner. A generated
 * subclass finds these views and hands them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarNotificationBinding toolbarLayout;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AdView adContainer;

    @NonNull
    public final NotificationSheetBinding bottomSheet;

    protected ActivityNotificationBinding(Object bindingComponent, View root, int localFieldCount, ToolbarNotificationBinding toolbarLayout, LinearLayout emptyView, RecyclerView recyclerView, AdView adContainer, NotificationSheetBinding bottomSheet) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Marks this binding as the toolbar binding's container, so the toolbar's rebind requests
        // go through this one. The bottom sheet below is linked the same way.
        setContainedBinding(this.toolbarLayout);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.bottomSheet = bottomSheet;
        setContainedBinding(this.bottomSheet);
    }
}
