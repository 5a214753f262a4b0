/*
 * Binds a layout whose only mapped view is its root LinearLayout, with no variables or
 * expressions. Construction maps the views, tags the root and schedules a first rebind;
 * executeBindings then only clears the dirty flag, after which hasPendingBindings reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding2 extends ContainerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1;

    static {
        includes = null;
        // With no id map, mapBindings returns a one-slot array holding just the root at index 0.
        viewsWithIds = null;
    }


    public ContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 1, includes, viewsWithIds));
    }

    private ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Reports every variable id as handled without storing anything.
        return true;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass and
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
        }
    }

}
