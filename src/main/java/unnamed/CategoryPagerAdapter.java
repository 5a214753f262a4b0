package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One tab per category, each a post list fragment that gets the category id as "category_id";
 * the category name is the tab title. The list is held by reference.
 */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Category> categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, ArrayList<Category> categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    protected Fragment createFragment() {
        return new FeedPostListFragment();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("category_id", categories.get(position).getId());
        Fragment fragment = createFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return UiUtils.stripHtml(categories.get(position).getName());
    }
}
