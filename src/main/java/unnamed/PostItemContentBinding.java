/*
 * Binds a post card layout by mapping the CardView root and five child views (image, title,
 * comment count, date and menu icon) into slots. It then passes them to PostItemBinding, whose
 * fields expose them. There are no includes, stored variables or observed fields, so binding state
 * is one dirty bit that creation and invalidateAll set and executeBindings clears.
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

public class PostItemContentBinding extends PostItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Ids map to slots 1 to 5, and slot 0 is always the root card.
        viewIdMap.put(R.id.post_image, 1);
        viewIdMap.put(R.id.post_title, 2);
        viewIdMap.put(R.id.post_comment_count, 3);
        viewIdMap.put(R.id.post_date, 4);
        viewIdMap.put(R.id.post_menu, 5);
    }

    public PostItemContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private long dirtyFlags = -1L;
    private PostItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments run card 0, comment count 3, date 4, image 1, menu 5 and title 2, so
        // each cast has to match the slot of the view it names, not the argument position.
        super(bindingComponent, root, 0 , (CardView) bindings[0], (RobotoTextView) bindings[3], (RobotoTextView) bindings[4], (AppCompatImageView) bindings[1], (ImageView) bindings[5], (RobotoTextView) bindings[2]);
        // Only the root card's tag is cleared, since the children were found by id.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag, bit 0x1, covers the whole binding.
            dirtyFlags = 1L ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is bound here, so clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
