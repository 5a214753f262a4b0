/*
 * Holds the binding of the loading layout, whose only named view is a ProgressBar. The post-list
 * binding includes this layout and registers it as contained.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingView;

    protected LoadingViewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
    }
}
