/*
 * Holds typed references to the feed template layout's views: the drawer root, a nested header
 * binding, two nested loading-container bindings, a swipe-refresh container, the feed and category
 * pagers, the category tabs and the navigation view. The concrete subclass finds each view in the
 * inflated tree and passes them all to the single constructor, which stores them and links the
 * nested bindings to this one.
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

public abstract class ActivityFeedTemplateBinding extends ViewDataBinding {

    @NonNull
    public final CustomDrawerLayout drawerLayout;

    @NonNull
    public final TemplateLayoutBinding headerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ContainerLayoutBinding postLoading;

    @NonNull
    public final ViewPager feedPager;

    @NonNull
    public final TabLayout categoryTabs;

    @NonNull
    public final ContainerLayoutBinding categoryLoading;

    @NonNull
    public final ViewPager categoryPager;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Every argument arrives already located and cast, and localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityFeedTemplateBinding(Object bindingComponent, View root, int localFieldCount, CustomDrawerLayout drawerLayout, TemplateLayoutBinding headerLayout, SwipeRefreshLayout swipeRefresh, ContainerLayoutBinding postLoading, ViewPager feedPager, TabLayout categoryTabs, ContainerLayoutBinding categoryLoading, ViewPager categoryPager, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.headerLayout = headerLayout;
        // Registers the header include's binding as a child, so its rebind requests go through
        // this binding; plain views such as the pagers need no such step.
        setContainedBinding(this.headerLayout);
        this.swipeRefresh = swipeRefresh;
        this.postLoading = postLoading;
        setContainedBinding(this.postLoading);
        this.feedPager = feedPager;
        this.categoryTabs = categoryTabs;
        this.categoryLoading = categoryLoading;
        // The third nested binding; with it, all three included layouts are children of this
        // binding.
        setContainedBinding(this.categoryLoading);
        this.categoryPager = categoryPager;
        this.navigationView = navigationView;
    }
}
