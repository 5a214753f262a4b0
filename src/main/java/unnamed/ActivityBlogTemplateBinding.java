/*
 * Holds typed references to the blog template layout's views: the drawer root, a nested toolbar
 * binding, two nested progress-bar bindings, a swipe-refresh container, the post and category
 * pagers, the category tabs and the navigation view. The concrete subclass finds each view in the
 * inflated tree and passes them all to the single constructor. The constructor stores them and
 * links the nested bindings to this one.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.ellaren.mirzapur.customview.CustomDrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBlogTemplateBinding extends ViewDataBinding {

    @NonNull
    public final CustomDrawerLayout drawerLayout;

    @NonNull
    public final TemplateLayoutBinding toolbarLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ProgressBarBinding postLoading;

    @NonNull
    public final ViewPager postPager;

    @NonNull
    public final TabLayout categoryTabs;

    @NonNull
    public final ProgressBarBinding categoryLoading;

    @NonNull
    public final ViewPager categoryPager;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Every argument arrives already located and cast, and localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected ActivityBlogTemplateBinding(Object bindingComponent, View root, int localFieldCount, CustomDrawerLayout drawerLayout, TemplateLayoutBinding toolbarLayout, SwipeRefreshLayout swipeRefreshLayout, ProgressBarBinding postLoading, ViewPager postPager, TabLayout categoryTabs, ProgressBarBinding categoryLoading, ViewPager categoryPager, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.toolbarLayout = toolbarLayout;
        // Registers an included layout's binding as a child of this one, so its rebind requests go
        // through this binding; plain views such as the pagers need no such step.
        setContainedBinding(this.toolbarLayout);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.postLoading = postLoading;
        setContainedBinding(this.postLoading);
        this.postPager = postPager;
        this.categoryTabs = categoryTabs;
        this.categoryLoading = categoryLoading;
        // The third and last nested binding; after this, all three included layouts are children
        // of this binding.
        setContainedBinding(this.categoryLoading);
        this.categoryPager = categoryPager;
        this.navigationView = navigationView;
    }
}
