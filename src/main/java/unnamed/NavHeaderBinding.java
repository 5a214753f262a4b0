/*
 * Binding base for the navigation header. It names no views, so the constructor only forwards its
 * arguments.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderBinding extends ViewDataBinding {

    protected NavHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
