/*
 * Binds a favourites screen layout that includes a toolbar layout as a nested binding. The static
 * tables tell the library that slot 1 is the included toolbar inside the root, and that slots 2 to
 * 4 are the recycler, the empty-list view and the banner ad view. Pending state, invalidation,
 * lifecycle owner and binding execution are each forwarded to the toolbar binding, so the included
 * layout rebinds together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;

public class FavouritesBinding extends ActivityMyFavouritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Five slots in all: root 0, include 1, and the views with ids in 2 to 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 contains one include, toolbar_main_layout, stored in
        // slot 1.
        includes.setIncludes(0, new String[]{"toolbar_main_layout"},
                new int[]{1}, new int[]{R.layout.toolbar_main_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.my_favourites_recycler, 2);
        viewsWithIds.put(R.id.empty_list_layout, 3);
        viewsWithIds.put(R.id.banner_ad_layout, 4);
    }


    public FavouritesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, includes, viewsWithIds));
    }

    private FavouritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar, which
        // onFieldChange routes to onToolbarChanged.
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[4],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[2],
                (ToolbarLayoutBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, so any pending work can only come from the toolbar.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, kept apart from bit 1, which records toolbar changes.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
            }
        }
        return false;
    }


    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 of the toolbar changed; marks bit 1 and returns true so the library
                    // schedules a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
