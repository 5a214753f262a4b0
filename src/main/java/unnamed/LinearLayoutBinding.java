/*
 * Abstract binding base that exposes one LinearLayout as container, set once from the view
 * subclasses pass in; the other arguments go straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected LinearLayoutBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
