/*
 * Binding for the settings screen: a root LinearLayout that includes the main toolbar layout as a
 * child binding and holds the preference container. The included binding is observed as local
 * field 0. Its changes, invalidation, pending-state checks, lifecycle owner and binding passes are
 * all routed through this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellaren.mirzapur.R;

public class ToolbarPreferenceBinding extends BaseSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes toolbar_main_layout into slot 1; the preference container
        // takes slot 2, giving 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_main_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_main_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preference_settings, 2);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ToolbarPreferenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3,
                sIncludes,
                sViewsWithIds));
    }

    private ToolbarPreferenceBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the included toolbar binding.
        super(bindingComponent,
                root,
                1,
                ((LinearLayout) bindings[2]),
                ((ToolbarLayoutBinding) bindings[1]));
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change, so after this call
            // the flags are 2. The child is invalidated too, so both rebind.
            dirtyFlags = 2l;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // 0.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 on the toolbar sets bit 0x1 and returns true; other ids are
                // ignored.
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbarLayout);
    }
}
