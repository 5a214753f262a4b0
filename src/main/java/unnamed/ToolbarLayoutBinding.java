/*
 * Holds the main toolbar layout's views: the toolbar, its search button and its title text.
 * Screens that include this layout reach it through their toolbarLayout field, so these fields
 * serve as their toolbar handles.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.NeoSansProTextView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final NeoSansProTextView toolbarTitle;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ImageView searchButton, NeoSansProTextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.searchButton = searchButton;
        this.toolbarTitle = toolbarTitle;
    }
}
