/*
 * Binds a comment row layout to typed view references without binding any data. The static map
 * gives each view with an id a slot; the public constructor asks the data binding library to
 * collect the views into a five-slot array, and the private constructor hands them to the base
 * class. A dirty flag marks a pending rebind until executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.RobotoTextView;

public class CommentBinding extends CommentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 (all bits set) and is reset to 1 by invalidateAll in the constructor; any
     * nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the ids here fill slots 1 to 4.
        viewsWithIds.put(R.id.avatar_image, 1);
        viewsWithIds.put(R.id.comment_author_name, 2);
        viewsWithIds.put(R.id.comment_date, 3);
        viewsWithIds.put(R.id.comment_content, 4);
    }


    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, includes, viewsWithIds));
    }

    private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (comment_content) is passed before slot 3 (comment_date), so the argument order
        // follows the base constructor, not slot order.
        super(bindingComponent, root, 0,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
                (RobotoTextView) bindings[2],
                (RobotoTextView) bindings[4],
                (RobotoTextView) bindings[3],
                (LinearLayout) bindings[0]);
        // Clears the layout tag on the root so the library does not map it again; setRootTag then
        // ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }

}
