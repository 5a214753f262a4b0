/*
 * Shows a paged list of posts for one category and opens, saves or shares a post on tap. onCreate
 * reads the category id and creates the posts list, onCreateView inflates the binding, and
 * onActivityCreated builds the adapter around that same list, wires the listeners and loads page
 * 1, so this order must hold. Each page is fetched asynchronously through ApiClient and appended
 * to the shared list. Scrolling to the bottom asks for the next page, guarded by the loading and
 * hasMore flags, and failures roll the page counter back.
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

public class FeedPostListFragment extends Fragment {

    Context context;
    FeedPostListBinding binding;
    FeedPostAdapter adapter;

    /**
     * The adapter displays this same list object. Pages are appended to it and click positions
     * index into it, so it must not be replaced after setupRecycler.
     */
    private List<Post> posts;
    /**
     * Stays 0 when the fragment has no arguments, and getInt also gives 0 when the key is missing.
     */
    private int categoryId;
    /**
     * Number of the last page requested; page 1 is loaded first.
     */
    private int page = 1;
    /**
     * hasMore starts false, so scrolling does nothing until a non-empty page has arrived; loading
     * blocks a second request while one is in flight.
     */
    private Boolean loading = false, hasMore = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecycler();
        setupAdapterListeners();
        loadPage(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.feed_post_list_fragment_layout,
                container, false);
        return binding.getRoot();
    }

    private void setupRecycler() {
        adapter = new FeedPostAdapter(context, posts);
        binding.postRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.postRecycler.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the list, and its
        // listener is what detects the end of the content.
        binding.postRecycler.setNestedScrollingEnabled(false);
        binding.postRecycler.setAdapter(adapter);
        binding.scrollView.setOnScrollChangeListener(createScrollListener());
    }

    private NestedScrollView.OnScrollChangeListener createScrollListener() {
        return new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
                // Load the next page once the bottom is reached
                if (y > 0) {
                    // FOCUS_DOWN is a positive constant, so this asks whether the view can still
                    // scroll downward; false means the bottom has been reached.
                    boolean canScroll = view.canScrollVertically(View.FOCUS_DOWN);
                    if (!canScroll) {
                        // Example: after page 1 returned posts, hasMore is true and loading is
                        // false, so reaching the bottom sets loading, shows the footer spinner and
                        // requests page 2. Further scroll events are ignored until the response
                        // clears loading.
                        if (hasMore && !loading) {
                            loading = true;
                            binding.loadMoreProgress.setVisibility(View.VISIBLE);
                            page += 1;
                            loadPage(page);
                        }
                    }
                }
            }
        };
    }

    private void setupAdapterListeners() {
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                int id = view.getId();
                // Only taps on parent_view open the detail screen, passing the post id and
                // rendered title as the post_id and page_title extras.
                switch (id) {
                    case R.id.parent_view:
                        Bundle bundle = new Bundle();
                        bundle.putInt("post_id", posts.get(position).getId());
                        bundle.putString("page_title", posts.get(position).getTitle().getRendered());
                        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }
        });

        adapter.setMenuItemClickListener(new OnItemMenuClickListener() {
            @Override
            public void onMenuItemClick(int position, MenuItem item) {
                int id = item.getItemId();
                switch (id) {
                    case R.id.menu_save:
                        ((BaseActivity) getActivity()).savePost(posts.get(position));
                        break;
                    case R.id.menu_share:
                        ((BaseActivity) getActivity()).sharePost(posts.get(position));
                        break;
                }
            }
        });
    }

    public void readArguments() {
        // Always starts with a fresh empty list, so this must run before setupRecycler hands the
        // list to the adapter.
        posts = new ArrayList<>();
        if (getArguments() != null) {
            categoryId = getArguments().getInt("category_id");
        }
    }

    private void loadPage(int page) {
        if (NetworkUtils.isConnected()) {
            // Only the first page switches the whole screen to the loading view; later pages rely
            // on the footer spinner shown by the scroll listener.
            if (page == 1) {
                binding.postRecycler.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.loadingBinding.loadingView.setVisibility(View.VISIBLE);
            }
            HashMap<String, String> queryMap = RequestParams.forCategoryPosts(categoryId, page);
            Call<List<Post>> call = ApiClient.getInstance()
                    .getApiService().getPosts(queryMap);
            call.enqueue(new Callback<List<Post>>() {
                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // A non-empty page is appended and means more may follow. An empty
                            // page ends paging, and it shows the empty view only when nothing was
                            // loaded at all.
                            if (response.body().size() > 0) {
                                hasMore = true;
                                posts.addAll(response.body());
                                adapter.notifyDataSetChanged();
                                binding.postRecycler.setVisibility(View.VISIBLE);
                                binding.loadingBinding.loadingView.setVisibility(View.GONE);
                            } else {
                                if (posts.size() == 0) {
                                    binding.emptyLayout.removeAllViews();
                                    binding.emptyLayout.addView(BaseActivity.createEmptyView(context, context.getString(R.string.no_data)));
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    binding.loadingBinding.loadingView.setVisibility(View.GONE);
                                    binding.postRecycler.setVisibility(View.GONE);
                                }
                                hasMore = false;
                            }
                            loading = false;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                        }
                    } else {
                        // A 400 response is treated as the end of the pages rather than an error,
                        // so no toast is shown and the page counter is kept.
                        if (response.code() == 400) {
                            hasMore = false;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                        } else {
                            // Any other failing status rolls the page back and shows the failure
                            // message.
                            pageNotLoaded(page);
                            UiUtils.showToast(context, context.getString(R.string.failed_msg));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    pageNotLoaded(page);
                    UiUtils.showToast(context, context.getString(R.string.failed_msg));
                }
            });
        } else {
            // When offline, no request is sent and the same rollback as for a failed response
            // applies.
            pageNotLoaded(page);
        }
        // Runs right after enqueue, before any response arrives, and also when offline.
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    /** A page that failed or was not sent is asked for again on the next scroll. */
    private void pageNotLoaded(int page) {
        loading = false;
        // Example: if page 3 fails, page goes back to 2 and the next scroll asks for 3 again. Page
        // 1 is never decremented, so page stays at least 1.
        if (page > 1) this.page = page - 1;
        binding.loadMoreProgress.setVisibility(View.GONE);
        binding.loadingBinding.loadingView.setVisibility(View.GONE);
    }
}
