/*
 * Holds the views of a header layout: a toolbar, two side panels, a counter and a message. Each
 * field is set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.customview.RobotoTextView;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final RobotoTextView message;

    /**
     * The Toolbar arrives as toolbarParent and is stored in toolbar. Subclasses must pass the
     * views in this parameter order.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, Toolbar toolbarParent, RelativeLayout leftPanel, RelativeLayout rightPanel, RobotoTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.toolbar = toolbarParent;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.message = message;
    }

}
