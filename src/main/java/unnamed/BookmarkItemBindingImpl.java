/*
 * Binds a bookmark row layout by mapping its root and three id views into the base class fields
 * and tracking a single dirty flag. The constructor maps the views, tags the root and then marks
 * the binding dirty so that a first pass is scheduled. The layout declares no variables, so a
 * binding pass only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.RobotoTextView;

public class BookmarkItemBindingImpl extends BookmarkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each number is the view's slot in the bindings array; slot 0 is the root, which the
        // constructor passes on as parentView.
        viewIdMap.put(R.id.post_image, 1);
        viewIdMap.put(R.id.post_title, 2);
        viewIdMap.put(R.id.remove_product, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction onward,
     * before any pass runs.
     */
    private long dirtyFlags = -1L;

    public BookmarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private BookmarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (AppCompatImageView) bindings[1],
                (RobotoTextView) bindings[2],
                (ImageView) bindings[3]);
        // Clears the layout tag that mapBindings read, after which setRootTag stores this binding
        // on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock hasPendingBindings and
        // executeBindings use.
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
            // After this reset, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            dirtyFlags = 0;
        }
    }
}
