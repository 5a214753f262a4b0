/*
 * Gives typed access to a layout whose only named view is a single AppCompat button, kept in a
 * final field.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    protected BaseButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
