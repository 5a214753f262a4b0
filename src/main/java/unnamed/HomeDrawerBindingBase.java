/*
 * Holds the views of the home screen's drawer layout: two included bindings (article and
 * template), the custom drawer layout, the navigation view, a nested scroll view and a
 * swipe-refresh container. A subclass finds these views and passes them to the constructor in the
 * parameter order shown.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ellaren.mirzapur.customview.CustomDrawerLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeDrawerBindingBase extends ViewDataBinding {

    @NonNull
    public final ArticleTemplateBinding articleLayout;

    @NonNull
    public final CustomDrawerLayout drawerLayout;

    @NonNull
    public final TemplateLayoutBinding templateLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected HomeDrawerBindingBase(Object bindingComponent, View root, int localFieldCount, ArticleTemplateBinding articleLayout, CustomDrawerLayout drawerLayout, TemplateLayoutBinding templateLayout, NavigationView navigationView, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.articleLayout = articleLayout;
        // Each included binding is registered as contained right after it is stored, so both route
        // their rebind requests through this binding. The plain views need no such step.
        setContainedBinding(this.articleLayout);
        this.drawerLayout = drawerLayout;
        this.templateLayout = templateLayout;
        setContainedBinding(this.templateLayout);
        this.navigationView = navigationView;
        this.nestedScrollView = nestedScrollView;
        this.swipeRefresh = swipeRefresh;
    }
}
