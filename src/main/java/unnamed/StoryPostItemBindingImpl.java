/*
 * Binds the post list item layout to typed view references for the adapter, without binding data.
 * The id map puts the image, category, title, detail, date and menu views in slots 1 to 6, with
 * the root card view in slot 0. The library fills a seven-slot array and the private constructor
 * casts each slot into the base constructor. A dirty flag tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.RobotoTextView;

public class StoryPostItemBindingImpl extends StoryPostItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Stays -1 until invalidateAll in the constructor sets it to 1; executeBindings clears it to
     * 0.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.post_image, 1);
        viewsWithIds.put(R.id.post_category, 2);
        viewsWithIds.put(R.id.post_title, 3);
        viewsWithIds.put(R.id.post_detail, 4);
        viewsWithIds.put(R.id.post_date, 5);
        viewsWithIds.put(R.id.post_menu, 6);
    }


    public StoryPostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, includes, viewsWithIds));
    }

    private StoryPostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 (date) comes
        // before slot 4 (detail), and slot 3 (title) comes last.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[0],
                (RobotoTextView) bindings[2],
                (RobotoTextView) bindings[5],
                (RobotoTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (ImageView) bindings[6],
                (RobotoTextView) bindings[3]);
        // Clears the root's layout tag so it is not mapped again; setRootTag then links the root
        // to this binding.
        this.cardView.setTag(null);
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
