/*
 * Binds the comment dialog layout by mapping its five id views into the base class fields and
 * tracking a single dirty flag. The layout declares no variables, so a binding pass only clears
 * that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.R;

public class CommentDialogBindingImpl extends CommentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 5 hold the id views. Slot 0 is the root, which is mapped but not passed to
        // the base class.
        viewIdMap.put(R.id.et_full_name, 1);
        viewIdMap.put(R.id.et_email, 2);
        viewIdMap.put(R.id.et_comment, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
        viewIdMap.put(R.id.btn_submit, 5);
    }

    /**
     * Starts with every bit set, so a binding counts as pending from construction onward.
     */
    private long dirtyFlags = -1L;

    public CommentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private CommentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5]);
        // Clears the layout tag that mapBindings read, after which setRootTag stores this binding
        // on the root.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which schedules the first pass right
        // after construction.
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
