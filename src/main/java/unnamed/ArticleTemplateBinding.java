/*
 * Gives typed access to a layout with a loading bar, a post list and a tab strip paired with a
 * pager. None of its views are included bindings, so the constructor only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ArticleTemplateBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar postProgress;

    @NonNull
    public final RecyclerView postRecycler;

    @NonNull
    public final TabLayout categoryTabs;

    @NonNull
    public final ViewPager categoryPager;

    protected ArticleTemplateBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar postProgress, RecyclerView postRecycler, TabLayout categoryTabs, ViewPager categoryPager) {
        super(bindingComponent, root, localFieldCount);
        this.postProgress = postProgress;
        this.postRecycler = postRecycler;
        this.categoryTabs = categoryTabs;
        this.categoryPager = categoryPager;
    }
}
