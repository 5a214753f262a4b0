/*
 * Category pager for the News home. createFragment returns a new PostListFragment on every call,
 * and the fragment manager and categories go to CategoryPagerAdapter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Category tabs of the News home: story-card post lists.
 */
public class NewsPagerAdapter extends CategoryPagerAdapter {

    public NewsPagerAdapter(FragmentManager fragmentManager, ArrayList<Category> categories) {
        super(fragmentManager, categories);
    }

    @Override
    protected Fragment createFragment() {
        return new PostListFragment();
    }
}
