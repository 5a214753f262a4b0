/*
 * Builds the web-content binding from an inflated root: mapBindings fills four slots (root,
 * toolbar include, ad view and web view), and the private constructor casts them into the base
 * fields. With no variables of its own, the binding keeps one dirty flag and forwards
 * invalidation, pending checks, the lifecycle owner and execution to the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ellaren.mirzapur.R;
import com.google.android.gms.ads.AdView;

public class WebContentBindingImpl extends WebContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar_main_layout"}, new int[]{1}, new int[]{R.layout.toolbar_main_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ad_view, 2);
        viewIdMap.put(R.id.web_view, 3);
    }

    private long dirtyFlags = -1L;

    public WebContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding; slot 1 must hold the toolbar
        // binding from the include table, and slots 2 and 3 the ad and web views found by id.
        super(bindingComponent, root, 1,
                (ToolbarLayoutBinding) bindings[1],
                (AdView) bindings[2],
                (WebView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well means its bindings also rerun on the next pass, not
        // just this screen's flag.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while the toolbar still has work, even after this binding's own flag is
        // cleared.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
