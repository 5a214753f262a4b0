/*
 * Gives typed access to a layout's container LinearLayout, set once by a subclass through the
 * constructor, so callers use the field instead of an id lookup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected ContainerLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
