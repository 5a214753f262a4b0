/*
 * Holds a layout whose only bound view is one custom-font text view, exposed as a public final
 * field that the subclass constructor sets.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.RobotoTextView;

public abstract class TextBindingBase extends ViewDataBinding {

    @NonNull
    public final RobotoTextView textView;

    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount, RobotoTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
