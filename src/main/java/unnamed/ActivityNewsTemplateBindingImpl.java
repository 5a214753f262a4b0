/*
 * Builds the news template binding from an inflated view tree. A static table says which slot of a
 * 12-entry array each id'd view and each included binding lands in, the library fills that array,
 * and the private constructor casts the needed slots into the parent's fields. No variables are
 * bound, so a pass only runs the three nested bindings. A dirty flag, read and written under the
 * binding's lock, records whether a pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.CustomDrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class ActivityNewsTemplateBindingImpl extends ActivityNewsTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Twelve slots: 0 is the drawer root, 1, 4 and 8 hold the includes, and 2, 5 and 9 receive
        // the included bindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"home_toolbar_layout"}, new int[]{2}, new int[]{R.layout.home_toolbar_layout});
        // Example: the layout_progress_bar inside the view in slot 4 is stored in slot 5 and cast
        // to ProgressBarBinding for postProgress; slots 8 and 9 give categoryProgress the same
        // way.
        includedLayouts.setIncludes(4, new String[]{"layout_progress_bar"}, new int[]{5}, new int[]{R.layout.layout_progress_bar});
        includedLayouts.setIncludes(8, new String[]{"layout_progress_bar"}, new int[]{9}, new int[]{R.layout.layout_progress_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh, 3);
        viewIdMap.put(R.id.post_pager, 6);
        // The view with id category_tabs goes to slot 7, which the constructor stores as
        // tabLayout.
        viewIdMap.put(R.id.category_tabs, 7);
        viewIdMap.put(R.id.category_pager, 10);
        viewIdMap.put(R.id.nav_view, 11);
    }

    /**
     * All bits set at construction, so the binding is pending until invalidateAll narrows it to
     * 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityNewsTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array from the include and id tables before the private
        // constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private ActivityNewsTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 8 only hold the includes and are not kept; 3 is the local field count
        // passed to ViewDataBinding.
        super(bindingComponent, root, 3,
                (CustomDrawerLayout) bindings[0],
                (TemplateLayoutBinding) bindings[2],
                (SwipeRefreshLayout) bindings[3],
                (ProgressBarBinding) bindings[5],
                (ViewPager) bindings[6],
                (TabLayout) bindings[7],
                (ProgressBarBinding) bindings[9],
                (ViewPager) bindings[10],
                (NavigationView) bindings[11]);
        // Clears the tag read while mapping, then tags the root with this binding so it can be
        // looked up from the view.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The nested bindings are dirtied before the single rebind request, so one pass covers
        // them all.
        toolbarLayout.invalidateAll();
        postProgress.invalidateAll();
        categoryProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flag is set or any nested binding has work; checking stops
        // at the first true.
        return toolbarLayout.hasPendingBindings() || postProgress.hasPendingBindings() || categoryProgress.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to each nested binding, so all of them share it.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        postProgress.setLifecycleOwner(lifecycleOwner);
        categoryProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the nested passes run, so an invalidation arriving during them is
            // kept for the next pass instead of being wiped.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(postProgress);
        ViewDataBinding.executeBindingsOn(categoryProgress);
    }
}
