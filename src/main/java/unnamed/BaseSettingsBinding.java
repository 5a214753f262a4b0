/*
 * Gives typed access to a settings layout: a container for preference rows and an included toolbar
 * binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout preferenceSettings;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout preferenceSettings, ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.preferenceSettings = preferenceSettings;
        this.toolbarLayout = toolbarLayout;
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests reach it.
        setContainedBinding(this.toolbarLayout);
    }
}
