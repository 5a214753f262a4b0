/*
 * Fills the notification list binding from an inflated layout that declares no variables. The
 * static tables tell mapBindings where each view and included layout lands in a seven-slot array.
 * The constructor casts those slots into the parent's fields, then marks everything dirty. A
 * rebind here only clears the flag and passes each step on to the toolbar and bottom sheet
 * bindings.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ellaren.mirzapur.R;
import com.google.android.gms.ads.AdView;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Seven slots: 0 is the root, 1 is the view that holds the toolbar include, 2 is the
        // toolbar binding, 3 to 5 are the plain views and 6 is the bottom sheet binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{"toolbar_notification_layout"}, new int[]{2}, new int[]{R.layout.toolbar_notification_layout});
        // The bottom sheet is included directly under the root (slot 0) and lands in slot 6.
        includedLayouts.setIncludes(0, new String[]{"notification_bottom_sheet_layout"}, new int[]{6}, new int[]{R.layout.notification_bottom_sheet_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.empty_view, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.ad_container, 5);
    }

    /**
     * A nonzero value means a rebind is pending, and -1 sets every bit.
     */
    private long dirtyFlags = -1L;

    public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (ToolbarNotificationBinding) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (AdView) bindings[5],
                (NotificationSheetBinding) bindings[6]);
        // Clears the tag that mapBindings read and stores this binding on the root, where the
        // framework looks it up again for this view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The included bindings are invalidated first, so they are already dirty when the
        // scheduled pass runs them.
        toolbarLayout.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. Pending work in either included
        // binding then counts as pending here.
        return toolbarLayout.hasPendingBindings() || bottomSheet.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass clears the flag and runs whatever
            // the toolbar and bottom sheet have pending.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(bottomSheet);
    }
}
