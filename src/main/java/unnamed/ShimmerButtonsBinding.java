/*
 * Binding for a shimmer placeholder with two views, favourite and share, inside a
 * ShimmerFrameLayout root. It has no variables, so it only tracks one dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ellaren.mirzapur.R;

public class ShimmerButtonsBinding extends BaseShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 in mapBindings' result is the root, so these two ids take slots 1 and 2 and the
        // array size is 3.
        sViewsWithIds.put(R.id.favourite_shimmer, 1);
        sViewsWithIds.put(R.id.share_shimmer, 2);
    }

    public ShimmerButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ShimmerButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is favourite view, root layout, share view, so the slots are passed
        // as 1, 0, 2.
        super(bindingComponent, root, 0, (View) bindings[1],
                (ShimmerFrameLayout) bindings[0], (View) bindings[2]);
        shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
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
    }
}
