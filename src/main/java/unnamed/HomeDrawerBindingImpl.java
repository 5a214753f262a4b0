/*
 * Binds the home drawer layout, whose root is a custom drawer layout holding two RelativeLayout
 * containers, one with the toolbar include and one with the article template include, plus
 * swipe-refresh, scroll and navigation views found by id. It stores no variables of its own. Its
 * work in binding is to track whether the two included bindings changed and to pass invalidation,
 * lifecycle owner and binding execution down to them. dirtyFlags holds the bits that onFieldChange
 * and invalidateAll set and executeBindings clears, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.CustomDrawerLayout;

public class HomeDrawerBindingImpl extends HomeDrawerBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Eight slots in all: the root at 0, the two containers at 1 and 2, the includes at 3 and
        // 4, and the id-mapped views at 5 to 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include inside container slot 1 lands in slot 3 as home_toolbar_layout, and the one
        // inside slot 2 lands in slot 4.
        includedLayouts.setIncludes(1, new String[]{"home_toolbar_layout"}, new int[]{3}, new int[]{R.layout.home_toolbar_layout});
        includedLayouts.setIncludes(2, new String[]{"view_article_template_layout"}, new int[]{4}, new int[]{R.layout.view_article_template_layout});
        // Views with ids but no binding expressions are found by id and put into the given slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh, 5);
        viewIdMap.put(R.id.nestedscroll_view, 6);
        viewIdMap.put(R.id.main_nav_view, 7);
    }

    public HomeDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @NonNull
    private final RelativeLayout contentContainer;
    @NonNull
    private final RelativeLayout drawerContainer;

    private long dirtyFlags = -1L;
    private HomeDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: article (0) and template (1), matching
        // onFieldChange.
        super(bindingComponent, root, 2 , (ArticleTemplateBinding) bindings[4], (CustomDrawerLayout) bindings[0], (TemplateLayoutBinding) bindings[3], (NavigationView) bindings[7] , (NestedScrollView) bindings[6] , (SwipeRefreshLayout) bindings[5]);
        // mapBindings has already used the tags on these views to find them, so they are cleared.
        this.drawerLayout.setTag(null);
        this.contentContainer = (RelativeLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.drawerContainer = (RelativeLayout) bindings[2];
        this.drawerContainer.setTag(null);
        setRootTag(root);
        // Invalidating at construction schedules a first binding pass that also covers both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 2, the whole-binding flag, and plain assignment replaces any pending
            // include bits.
            dirtyFlags = 4 ;
        }
        // The includes are invalidated too, so a full rebind reaches their views.
        articleLayout.invalidateAll();
        templateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (articleLayout.hasPendingBindings()) {
            return true;
        }
        if (templateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        articleLayout.setLifecycleOwner(lifecycleOwner);
        templateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order given to the constructor: 0 is the article include and
        // 1 is the toolbar include.
        switch (localFieldId) {
            case 0 :
                return onArticleLayoutChanged((ArticleTemplateBinding) object, fieldId);
            case 1 :
                return onTemplateChanged((TemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onArticleLayoutChanged(ArticleTemplateBinding ArticleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed object changed.
            case 0 : {
                synchronized(this) {
                        // Bit 0x1 marks the article include as changed.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTemplateChanged(TemplateLayoutBinding Template, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Bit 0x2 marks the toolbar include as changed.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their
            // execution sets a bit again and asks for another pass.
            this.dirtyFlags = 0;
        }
        // Each include executes its own pending bindings here, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(articleLayout);
        ViewDataBinding.executeBindingsOn(templateLayout);
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): template
        flag 2 (0x4L): null
    flag mapping end*/
}
