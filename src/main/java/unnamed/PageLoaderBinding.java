/*
 * Holds the page loader layout's single progress bar, which is also its root view.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageLoaderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loaderView;

    protected PageLoaderBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar loaderView) {
        super(bindingComponent, root, localFieldCount);
        this.loaderView = loaderView;
    }
}
