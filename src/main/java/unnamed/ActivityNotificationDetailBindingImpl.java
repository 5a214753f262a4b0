/*
 * Fills the notification detail binding from an inflated layout that declares no variables.
 * mapBindings uses the two static tables to place each view in an eight-slot array. The
 * constructor casts those slots into the parent's fields, then marks all state dirty.
 * Invalidation, pending checks, the lifecycle owner and rebinding are all passed on to the
 * toolbar, the only included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.NeoSansProTextView;
import com.ellaren.mirzapur.customview.RobotoTextView;
import com.google.android.gms.ads.AdView;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Eight slots: the root at 0, the toolbar binding at 1 and the six plain views at 2 to 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar is included directly under the root, so its parent index is 0.
        includedLayouts.setIncludes(0, new String[]{"toolbar_main_layout"}, new int[]{1}, new int[]{R.layout.toolbar_main_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view, 2);
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.message_text, 4);
        viewIdMap.put(R.id.open_post_button, 5);
        viewIdMap.put(R.id.open_url_button, 6);
        viewIdMap.put(R.id.ad_container, 7);
    }

    /**
     * Any nonzero value means a rebind is pending, and -1 makes a new binding pending from the
     * start.
     */
    private long dirtyFlags = -1L;

    public ActivityNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed here must match the slot count of includedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ActivityNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the tables assigned. For example, R.id.title_text was
        // mapped to 3, so bindings[3] becomes titleText.
        super(bindingComponent, root, 1,
                (ToolbarLayoutBinding) bindings[1],
                (ImageView) bindings[2],
                (NeoSansProTextView) bindings[3],
                (RobotoTextView) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (AdView) bindings[7]);
        // Drops the tag used during mapping and records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, under the lock. If it is clear, the toolbar's
        // pending state decides.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag and runs the toolbar's
            // bindings.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
