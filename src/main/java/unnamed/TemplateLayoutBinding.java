/*
 * Abstract data binding that holds a toolbar's views as public final fields set once by the
 * constructor: a logo, a notification count text, the toolbar itself, and notification and search
 * images. Subclasses supply the views and callers read the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base Template Layout DataBinding
 * Toolbar
 */
public abstract class TemplateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView notificationButton;

    @NonNull
    public final ImageView searchButton;

    /**
     * Views are assigned by position. logoImage, notificationButton and searchButton share a type, so swapping
     * them still compiles but binds the wrong view.
     */
    protected TemplateLayoutBinding(Object bindingComponent,
                                    View view, int localFieldCount,
                                    ImageView logoImage,
                                    TextView notificationCount,
                                    Toolbar toolbar,
                                    ImageView notificationButton,
                                    ImageView searchButton) {
        // The binding component, root view and observed field count go to ViewDataBinding first,
        // and the view fields are assigned afterwards.
        super(bindingComponent, view, localFieldCount);
        this.logoImage = logoImage;
        this.notificationCount = notificationCount;
        this.toolbar = toolbar;
        this.notificationButton = notificationButton;
        this.searchButton = searchButton;
    }
}
