/*
 * Holds the notification toolbar's views: the toolbar, its title text and a clear button. The
 * constructor assigns them once in the order toolbar, title, clear button, and the subclass must
 * pass its views in that order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.NeoSansProTextView;

public abstract class ToolbarNotificationBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NeoSansProTextView title;

    @NonNull
    public final ImageView clearButton;

    protected ToolbarNotificationBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, NeoSansProTextView title, ImageView clearButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.clearButton = clearButton;
    }
}
