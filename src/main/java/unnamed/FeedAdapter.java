/*
 * Builds one ViewPager page per post. instantiateItem inflates a fresh page, fills its image,
 * title, date and text, adds the page to the container and returns its root view. That root view
 * is the page's key, which isViewFromObject and destroyItem rely on. A tap on a page sends the
 * listener the position the page was built for.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.ellaren.mirzapur.R;

import java.util.List;

/**
 * Pager of the latest posts: image, title, date and, when showDetail is set, the post's text. A
 * tap on a page reports its position.
 */
public class FeedAdapter extends PagerAdapter {

    private Context context;
    private List<Post> posts;
    private boolean showDetail;
    private OnPostClickListener postClickListener;

    public FeedAdapter(Context context, List<Post> posts, boolean showDetail) {
        this.context = context;
        this.posts = posts;
        this.showDetail = showDetail;
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page is matched by identity with the root view that instantiateItem returned.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        FeedPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_feed_page_layout, container, false);
        Post post = posts.get(position);
        // With no featured media, no image request is made; the page is freshly inflated, so it
        // cannot show another post's image.
        if (post.getEmbedded().getFeaturedMedia().size() > 0) {
            Picasso.get().load(post.getEmbedded().getFeaturedMedia().get(0).getSourceUrl())
                    .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.image);
        }
        binding.title.setText(UiUtils.stripHtml(post.getTitle().getRendered()));
        binding.date.setText(DateFormatter.format(post.getDateGmt()));
        binding.detail.setText(UiUtils.stripHtml(post.getContent().getRendered()));
        // showDetail is fixed at construction, so every page shows or hides the post text in the
        // same way.
        binding.detail.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        // A page offers no menu: a tap opens the post.
        binding.menu.setVisibility(View.GONE);
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postClickListener != null) {
                    // The position is captured when the page is built; because getItemPosition
                    // forces every page to be rebuilt after notifyDataSetChanged, rebuilt pages
                    // capture current positions.
                    postClickListener.onPostClick(position);
                }
            }
        });
        // The view added here is the one destroyItem later takes out with removeView.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // Pages are rebuilt on notifyDataSetChanged, so a refreshed list shows at once.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setOnPostClickListener(OnPostClickListener listener) {
        postClickListener = listener;
    }
}
