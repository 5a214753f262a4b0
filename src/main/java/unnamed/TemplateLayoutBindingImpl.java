/*
 * The public constructor finds the five views of the layout, and the private one casts them into
 * the superclass fields and then schedules a first bind pass. Because nothing is bound, the dirty
 * flag only tracks whether that pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.R;

/**
 * Data binding for the home toolbar layout; it has no variables or observable fields, so a bind
 * pass only clears the dirty flag.
 */
public class TemplateLayoutBindingImpl extends TemplateLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.app_logo, 1);
        viewIdMap.put(R.id.toolbar_menu_search, 2);
        viewIdMap.put(R.id.toolbar_menu_notification, 3);
        viewIdMap.put(R.id.notification_counter, 4);
    }

    /**
     * -1 sets all bits, so a pass counts as pending until executeBindings has run once.
     */
    private long dirtyFlags = -1;

    public TemplateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private TemplateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that viewIdMap gave that id; for example, notification_counter
        // is slot 4 and is read as a TextView. The argument order must follow
        // TemplateLayoutBinding's constructor.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[4], (Toolbar) bindings[0], (ImageView)bindings[3], (ImageView)bindings[2]);
        // Clears the tag the root carried for mapBindings, before setRootTag tags the root with
        // this binding.
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
