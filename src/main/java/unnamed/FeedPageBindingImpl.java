/*
 * Data-binding implementation that only locates the page views and marks itself dirty. Since
 * nothing is bound, each binding pass just clears its flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.RobotoTextView;

/**
 * Binding for a feed pager page, with six id views and the root; it has no variables or
 * observed fields.
 */
public class FeedPageBindingImpl extends FeedPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as dirty before the constructor finishes; invalidateAll
     * then sets the single flag bit 1.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array from mapBindings. Slot 0 is the
        // root, so six ids plus the root give the 7 passed below.
        sViewsWithIds.put(R.id.post_image, 1);
        sViewsWithIds.put(R.id.post_title, 2);
        sViewsWithIds.put(R.id.post_detail, 3);
        sViewsWithIds.put(R.id.post_comment_count, 4);
        sViewsWithIds.put(R.id.post_date, 5);
        sViewsWithIds.put(R.id.post_menu, 6);
    }

    public FeedPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private FeedPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: comment count is
        // slot 4, date 5, detail 3, image 1, menu 6 and title 2. A slot changed above must be
        // matched here.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (RobotoTextView) bindings[4],
                (RobotoTextView) bindings[5],
                (RobotoTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (ImageView) bindings[6],
                (RobotoTextView) bindings[2]);

        // The root's tag is cleared before setRootTag attaches this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
