/*
 * Binds the notification action sheet layout to the button fields of its base class. The
 * constructor scans the tree into a five-slot array, with the root linear layout in slot 0, and
 * casts each slot into place. No variables or observed fields exist, so rebinding only sets and
 * clears a single pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.R;

public class NotificationSheetBindingImpl extends NotificationSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The four buttons take slots 1 to 4 because slot 0 is taken by the root; adding a view
        // means growing the size 5 in the constructor.
        viewIdMap.put(R.id.open_button, 1);
        viewIdMap.put(R.id.mark_read_button, 2);
        viewIdMap.put(R.id.delete_button, 3);
        viewIdMap.put(R.id.cancel_button, 4);
    }

    /**
     * Starts all ones, so a pass counts as pending before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public NotificationSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private NotificationSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (Button) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4]);
        // Drops the tag used during scanning and registers this binding on the root view.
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
