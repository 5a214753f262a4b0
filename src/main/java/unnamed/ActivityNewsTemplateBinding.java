/*
 * Holds typed references to the news template layout's views: the drawer root, a nested toolbar
 * binding, two nested progress-bar bindings, a swipe-refresh container, the post and category
 * pagers, the tab layout and the navigation view. The concrete subclass finds each view in the
 * inflated tree and passes them to the single constructor, which stores them and links the nested
 * bindings to this one.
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

public abstract class ActivityNewsTemplateBinding extends ViewDataBinding {

    @NonNull
    public final CustomDrawerLayout drawerLayout;

    @NonNull
    public final TemplateLayoutBinding toolbarLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ProgressBarBinding postProgress;

    @NonNull
    public final ViewPager postPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ProgressBarBinding categoryProgress;

    @NonNull
    public final ViewPager categoryPager;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Each argument arrives already located and cast, and localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityNewsTemplateBinding(Object bindingComponent, View root, int localFieldCount, CustomDrawerLayout drawerLayout, TemplateLayoutBinding toolbarLayout, SwipeRefreshLayout swipeRefresh, ProgressBarBinding postProgress, ViewPager postPager, TabLayout tabLayout, ProgressBarBinding categoryProgress, ViewPager categoryPager, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar include's binding as a child, so its rebind requests go through
        // this binding; plain views need no such step.
        setContainedBinding(this.toolbarLayout);
        this.swipeRefresh = swipeRefresh;
        this.postProgress = postProgress;
        setContainedBinding(this.postProgress);
        this.postPager = postPager;
        this.tabLayout = tabLayout;
        this.categoryProgress = categoryProgress;
        // The third nested binding; with it, every included layout is a child of this binding.
        setContainedBinding(this.categoryProgress);
        this.categoryPager = categoryPager;
        this.navigationView = navigationView;
    }
}
