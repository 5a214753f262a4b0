/*
 * Shows the posts of one category as a list that grows a page at a time as the user scrolls.
 * onCreate reads the category and creates the posts list, onCreateView inflates the layout, and
 * onActivityCreated builds the adapter over that list, wires the listeners and requests page 1.
 * Each reply appends to posts and refreshes the adapter. Reaching the bottom of the scroll view
 * requests the next page, guarded by the loading and hasMore flags. A failed page is rolled back
 * through pageNotLoaded.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.activity.PostDetailActivity;
import com.ellaren.mirzapur.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostListFragment extends Fragment
{
    //RecyclerView
    private PostAdapter adapter;
    /**
     * Created in readArguments and handed to the adapter. Pages are appended to this same object,
     * and notifyDataSetChanged is called afterward.
     */
    private List<Post> posts;

    //base
    private Context context;
    private NewsPostListFragmentLayoutBinding binding;

    //Params
    private int categoryId, page = 1;
    /**
     * Boxed flags set in the constructor; if left null, they would throw when unboxed in the
     * scroll listener. hasMore turns true after the first non-empty page.
     */
    private Boolean loading, hasMore;

    public PostListFragment()
    {
        this.hasMore = false;
        this.loading = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // Order matters here. setupRecyclerView creates the adapter that setupListeners uses, and
        // both need the binding from onCreateView and the posts from onCreate before page 1 is
        // requested.
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        setupListeners();
        loadPosts(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Init
        context = getActivity();
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        //Init
        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.news_post_list_fragment_layout, container, false);

        return binding.getRoot();
    }

    private void readArguments()
    {
        //Init
        posts = new ArrayList<>();

        // Without a category_id entry, categoryId stays 0, and that 0 is sent as the category in
        // every request.
        if (getArguments() != null)
            categoryId = getArguments().getInt("category_id");
    }

    private NestedScrollView.OnScrollChangeListener createScrollListener()
    {
        return new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY)
            {
                // bottom of the list reached: load the next page
                if(y > 0 && !nestedScrollView.canScrollVertically(View.FOCUS_DOWN))
                {
                    // hasMore stays false until a page returns posts, so scrolling during the
                    // first load starts nothing. loading blocks a second request while one is in
                    // flight.
                    if(hasMore && ! loading)
                    {
                        loading = true;
                        binding.loadMoreProgress.setVisibility(View.VISIBLE);
                        // page goes up before the call; a failed page rolls it back, so that
                        // page is asked for again.
                        loadPosts(++page);
                    }
                }
            }
        };
    }

    private void setupListeners()
    {
        //RecyclerView adapter
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v)
            {
                //Post detail activity
                switch (v.getId())
                {
                    case R.id.parent_view:
                        Bundle args = new Bundle();
                        // getId is unboxed into putInt, so a post without an id throws here.
                        args.putInt("post_id", posts.get(pos).getId());
                        args.putString("page_title", posts.get(pos).getTitle().getRendered());
                        startActivity(new Intent(getActivity(), PostDetailActivity.class).putExtras(args));
                        break;
                }
            }
        });

        //RecyclerView menu adapter
        adapter.setOnItemMenuListener(new OnItemMenuClickListener() {
            @Override
            public void onMenuItemClick(int pos, MenuItem item) {
                // Both actions cast the activity to BaseActivity, so this fragment must be hosted
                // by one.
                switch (item.getItemId())
                {
                    case R.id.menu_save:
                        ((BaseActivity) getActivity()).savePost(posts.get(pos));
                        break;

                    case R.id.menu_share:
                        ((BaseActivity) getActivity()).sharePost(posts.get(pos));
                        break;
                }
            }
        });

    }

    private void setupRecyclerView()
    {
        //RecyclerView adapter
        adapter = new PostAdapter(context, posts);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list sits inside a NestedScrollView. With the list's own nested scrolling turned
        // off, the outer view does the scrolling, and its scroll listener is what detects the
        // bottom.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.scrollView.setOnScrollChangeListener(createScrollListener());
    }

    private void loadPosts(int pageNumber)
    {
        //Check network connection
        if (NetworkUtils.isConnected())
        {
            //Show loading UI
            if (pageNumber == 1)
            {
                // Only the first page swaps the whole screen for the progress layout. Later pages
                // use loadMoreProgress, which the scroll listener shows.
                binding.contentLayout.setVisibility(View.GONE);
                binding.messageLayout.setVisibility(View.GONE);
                binding.progressLayout.container.setVisibility(View.VISIBLE);
            }

            //Load posts
            final HashMap<String, String> params = RequestParams.forCategoryPosts(categoryId, pageNumber);
            // enqueue runs the request in the background. Retrofit on Android calls onResponse and
            // onFailure on the main thread, where these views are changed.
            ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>() {
                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response)
                {
                    if (response.isSuccessful())
                    {
                        if (response.body() != null)
                        {
                            // A non-empty page means more may follow. An empty page ends paging
                            // and, only if nothing was ever loaded, shows the no-data message.
                            if (response.body().size() > 0)
                            {
                                //Modify model
                                hasMore = true;
                                // Appends, so page 3 lands after pages 1 and 2 in the list shown.
                                posts.addAll(response.body());

                                //Refresh adapter
                                adapter.notifyDataSetChanged();
                                binding.contentLayout.setVisibility(View.VISIBLE);
                                binding.progressLayout.container.setVisibility(View.GONE);
                            }
                            else
                            {
                                if (posts.size() == 0)
                                {
                                    binding.messageLayout.removeAllViews();
                                    binding.messageLayout.addView(BaseActivity.createEmptyView(context, context.getString(R.string.no_data)));
                                    binding.messageLayout.setVisibility(View.VISIBLE);
                                    binding.progressLayout.container.setVisibility(View.GONE);
                                    binding.contentLayout.setVisibility(View.GONE);
                                }
                                hasMore = false;
                            }

                            //Hide loading UI
                            loading = false;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                        }
                    }
                    //Response failure part
                    else
                    {
                        // A 400 reply is taken as paging past the last page. Setting hasMore to
                        // false stops further scroll loads, and page is left as it is.
                        if (response.code() == 400)
                        {
                            hasMore = false;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                        }
                        else
                        {
                            // Any other error rolls page back and shows a failure toast.
                            pageNotLoaded(pageNumber);
                            UiUtils.showToast(context, context.getString(R.string.failed_msg));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    pageNotLoaded(pageNumber);
                    UiUtils.showToast(context, context.getString(R.string.failed_msg));
                }
            });
        }
        else
        {
            // When offline, no request is sent, and the page is rolled back right away as if it
            // had failed.
            pageNotLoaded(pageNumber);
        }

        //Connection status
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    /** A page that failed or was not sent is asked for again on the next scroll. */
    private void pageNotLoaded(int pageNumber)
    {
        // Example: page is 3 when request 3 fails, so page becomes 2 and the next bottom scroll
        // asks for 3 again. Page 1 is never rolled back, so page stays at 1.
        loading = false;
        if (pageNumber > 1) page = pageNumber - 1;
        binding.loadMoreProgress.setVisibility(View.GONE);
        // Also hides the first-page progress layout, which a failed page 1 would otherwise leave
        // showing.
        binding.progressLayout.container.setVisibility(View.GONE);
    }

}
