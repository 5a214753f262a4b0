/*
 * Binds the notification row layout, with a card at its root, to typed view fields. The
 * constructor scans the view tree once into an array indexed by the id table below and casts each
 * slot into the superclass fields. The layout has no variables and no observed fields, so the
 * dirty flag only records whether a rebind pass is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.RobotoTextView;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 holds the root view, so the four named views take slots 1 to 4; this matches the
        // array size of 5 passed to mapBindings.
        viewIdMap.put(R.id.notification_image, 1);
        viewIdMap.put(R.id.content_layout, 2);
        viewIdMap.put(R.id.notification_title, 3);
        viewIdMap.put(R.id.notification_date, 4);
    }

    /**
     * All bits are set at the start, so hasPendingBindings reports true until the first
     * executeBindings clears the flag.
     */
    private long dirtyFlags = -1L;

    public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[2],
                (RobotoTextView) bindings[3],
                (RobotoTextView) bindings[4],
                (CardView) bindings[0]);
        // Clears the layout tag that mapBindings read while scanning, then stores this binding on
        // the root so the root view can be mapped back to it.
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
