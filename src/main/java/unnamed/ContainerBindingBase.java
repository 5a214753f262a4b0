/*
 * Gives typed access to a layout's root LinearLayout, set once by a subclass through the
 * constructor, so callers use the field instead of an id lookup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected ContainerBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
