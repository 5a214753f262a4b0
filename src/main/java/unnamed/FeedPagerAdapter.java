package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Category tabs of the Feed home: blog-row post lists.
 */
public class FeedPagerAdapter extends CategoryPagerAdapter {

    public FeedPagerAdapter(FragmentManager fragmentManager, ArrayList<Category> categories) {
        super(fragmentManager, categories);
    }
}
