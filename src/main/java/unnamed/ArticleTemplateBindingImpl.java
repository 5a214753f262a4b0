/*
 * Fills the article template binding from an inflated layout that has no variables and no
 * includes. The id map gives each view a slot in the five-entry array built by mapBindings, and
 * the constructor casts those slots into the parent's fields. The rebind cycle only sets and
 * clears a dirty flag, as there is nothing to evaluate or forward.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ellaren.mirzapur.R;
import com.google.android.material.tabs.TabLayout;

public class ArticleTemplateBindingImpl extends ArticleTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The layout has no include tags, so there is no include table.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.post_progress, 1);
        viewIdMap.put(R.id.post_recycler, 2);
        viewIdMap.put(R.id.category_tabs, 3);
        viewIdMap.put(R.id.category_pager, 4);
    }

    private long dirtyFlags = -1L;

    public ArticleTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ArticleTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[2],
                (TabLayout) bindings[3],
                (ViewPager) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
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
        // With no included bindings, this binding's own flag is the only source of pending work.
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
        // There is nothing to evaluate, so clearing the flag ends the pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
