/*
 * Gives typed access to a shimmer placeholder layout: the shimmer container plus two placeholder
 * views.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerBinding extends ViewDataBinding {

    /**
     * The two placeholders are exposed only as plain View, so widget-specific calls are not
     * available on them without a cast.
     */
    @NonNull
    public final View favouriteShimmer;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final View shareShimmer;

    protected BaseShimmerBinding(Object bindingComponent, View root, int localFieldCount, View favouriteShimmer, ShimmerFrameLayout shimmerLayout, View shareShimmer) {
        super(bindingComponent, root, localFieldCount);
        this.favouriteShimmer = favouriteShimmer;
        this.shimmerLayout = shimmerLayout;
        this.shareShimmer = shareShimmer;
    }
}
