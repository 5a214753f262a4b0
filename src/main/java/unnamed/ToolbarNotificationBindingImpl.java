/*
 * Builds the notification toolbar binding from an inflated root, mapping the root toolbar and two
 * views found by id into a three-slot array. It has no includes, variables or observed fields, so
 * its binding state is a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.NeoSansProTextView;

public class ToolbarNotificationBindingImpl extends ToolbarNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts; slot 0 is the root toolbar, and the title and clear
        // button take slots 1 and 2.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_title, 1);
        viewIdMap.put(R.id.clear_all_button, 2);
    }

    private long dirtyFlags = -1L;

    public ToolbarNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ToolbarNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; slot 0 is cast to Toolbar, so the layout's
        // root view must be a Toolbar.
        super(bindingComponent, root, 0,
                (Toolbar) bindings[0],
                (NeoSansProTextView) bindings[1],
                (ImageView) bindings[2]);
        // Clears the tag that mapBindings read from the root, so the root is not taken for an
        // unbound layout again.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
