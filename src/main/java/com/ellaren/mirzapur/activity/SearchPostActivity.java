/*
 * Searches posts by a typed query and shows the results in a list that loads further pages when
 * the user scrolls to the bottom. Typing is debounced: a search runs one second after the last
 * edit, and it resets the shared items list, the page counter and any request in flight before
 * asking for page 1. Each response appends to the same list the adapter wraps. The hasMore and
 * loading flags gate the scroll listener so it starts no new page while one is loading. Failed or
 * unsent pages roll the page counter back so the same page is asked for again.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.NetworkUtils;
import unnamed.OnItemClickListener;
import unnamed.OnItemMenuClickListener;
import unnamed.Post;
import unnamed.PostAdapter;
import unnamed.RequestParams;
import unnamed.SearchPostBinding;
import unnamed.UiUtils;

public class SearchPostActivity extends BaseActivity {

    private SearchPostBinding binding;
    private PostAdapter adapter;
    /**
     * Shared list that the adapter displays directly; it is cleared and appended in place, so
     * every change is followed by a notify call on the adapter.
     */
    private List<Post> items;
    /**
     * Number of the last page requested; it starts at 1 and is incremented before each next-page
     * request.
     */
    private int page = 1;
    /**
     * Set true after any non-empty page and false after an empty page or a 400 answer; the scroll
     * listener loads more only while it is true.
     */
    private Boolean hasMore = false;
    /**
     * Stays true from the moment a next-page load starts until its answer or failure is handled,
     * so repeated scroll events at the bottom send one request.
     */
    private Boolean loading = false;
    /**
     * Text of the search that last ran; it is sent with every page request, so later pages belong
     * to the same search.
     */
    private String query = "";
    /** The latest search request; a new search cancels it, so its late answer is not shown. */
    private Call<List<Post>> searchCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initItems();
        setupBinding();
        setListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                UiUtils.hideKeyboard(this);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void setListeners() {
        binding.searchToolbar.searchInput.addTextChangedListener(createSearchWatcher());
        binding.searchToolbar.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field triggers the text watcher, which hides this button and, a
                // second later, sets query to empty; the listed results stay on screen.
                binding.searchToolbar.searchInput.getText().clear();
                if (items.size() > 0) {
                    query = "";
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only clicks on the row's parent view open the post; its id and rendered title
                // are passed as extras to the detail screen.
                if (v.getId() == R.id.parent_view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("post_id", items.get(position).getId());
                    bundle.putString("page_title", items.get(position).getTitle().getRendered());
                    startActivity(new Intent(SearchPostActivity.this, PostDetailActivity.class).putExtras(bundle));
                }
            }
        });

        adapter.setOnItemMenuListener(new OnItemMenuClickListener() {
            @Override
            public void onMenuItemClick(int position, MenuItem item) {
                // Share and save act on the post at the clicked position; other menu ids are
                // ignored.
                switch (item.getItemId()) {
                    case R.id.menu_share:
                        sharePost(items.get(position));
                        break;

                    case R.id.menu_save:
                        savePost(items.get(position));
                        break;
                }
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new PostAdapter(this, items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list sits inside a NestedScrollView, so its own nested scrolling is off and the
        // end-of-list check is made on the outer scroll view instead.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.scrollView.setOnScrollChangeListener(createScrollListener());
    }

    private void initItems() {
        items = new ArrayList<>();
    }

    private void setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_post_layout);
        setSupportActionBar(binding.searchToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UiUtils.applyWindowStyle(this);
        setupRecyclerView();
    }

    private NestedScrollView.OnScrollChangeListener createScrollListener() {
        return new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the bottom is reached
                if (scrollY > 0 && !v.canScrollVertically(View.FOCUS_DOWN)) {
                    // Both flags must allow it. Example: with page 2 loaded and more expected,
                    // reaching the bottom sets loading, shows the bottom spinner and requests page
                    // 3.
                    if (hasMore && !loading) {
                        loading = true;
                        binding.loadMoreProgress.setVisibility(View.VISIBLE);
                        loadPosts(++page);
                    }
                }
            }
        };
    }

    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            Handler handler = new Handler();
            Runnable pendingRunnable;

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit cancels the search still waiting from the previous one, so typing
                // "abc" quickly runs a single search for "abc" one second after the last key.
                handler.removeCallbacks(pendingRunnable);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String text = editable.toString().trim();
                // Visibility follows the trimmed text, so a field holding only spaces counts as
                // empty.
                if (!text.isEmpty()) {
                    binding.searchToolbar.clearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.searchToolbar.clearButton.setVisibility(View.GONE);
                }

                // The search runs one second after typing stops
                this.pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!text.isEmpty()) {
                            query = text;
                            // A new query starts over: the old request is cancelled, the list is
                            // emptied and paging reset before page 1 is requested, so results are
                            // not appended to the old ones.
                            if (searchCall != null) searchCall.cancel();
                            items.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            loadPosts(1);
                            UiUtils.hideKeyboard(SearchPostActivity.this);
                        } else {
                            // An empty field only resets query; the list, page counter and any
                            // running request are left as they are.
                            query = "";
                        }
                    }
                };

                // The handler was created on the thread that built the watcher, the UI thread
                // here, so the delayed runnable may touch views.
                handler.postDelayed(pendingRunnable, 1000);
            }
        };
    }

    private void loadPosts(int page) {
        if (NetworkUtils.isConnected()) {
            // Page 1 is a fresh search, so the list and the empty-state view are hidden behind the
            // loading view until the answer arrives; later pages use the bottom spinner instead.
            if (page == 1) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.noDataContainer.setVisibility(View.GONE);
                binding.loadingLayout.loadingView.setVisibility(View.VISIBLE);
            }

            // The request carries the page and the current query; the call is stored so a newer
            // search can cancel it.
            searchCall = ApiClient.getInstance().getApiService().searchPosts(RequestParams.searchParams(page, query));
            searchCall.enqueue(new Callback<List<Post>>() {
                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Any non-empty page sets hasMore without comparing its size to a page
                            // size, so paging stops only when an empty page comes back.
                            if (response.body().size() > 0) {
                                hasMore = true;
                                items.addAll(response.body());
                                adapter.notifyDataSetChanged();

                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.loadingLayout.loadingView.setVisibility(View.GONE);
                            } else {
                                hasMore = false;

                                // An empty answer while nothing is listed means the search found
                                // nothing, so a no-data view replaces the list; an empty later
                                // page only ends paging.
                                if (items.size() == 0) {
                                    binding.noDataContainer.removeAllViews();
                                    binding.noDataContainer.addView(createEmptyView(SearchPostActivity.this, getString(R.string.no_data)));
                                    binding.noDataContainer.setVisibility(View.VISIBLE);

                                    binding.loadingLayout.loadingView.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            }

                            loading = false;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                        }
                    } else {
                        // A 400 answer is treated as the end of the results, not an error: paging
                        // stops without a toast and without rolling back the page.
                        if (response.code() == 400) {
                            hasMore = false;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                        } else {
                            // Other error codes roll back the page and show a failure message.
                            pageNotLoaded(page);
                            UiUtils.showToast(context, getString(R.string.failed_msg));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    // A request cancelled by a newer search is ignored, so it neither rolls back
                    // the page nor shows an error.
                    if (call.isCanceled()) return;
                    pageNotLoaded(page);
                    UiUtils.showToast(context, getString(R.string.failed_msg));
                }
            });
        } else {
            // Without a connection no request is sent and the page is rolled back so it can be
            // asked for again.
            pageNotLoaded(page);
        }

        // The connection status is shown after every load attempt, whether or not a request was
        // sent.
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    /** A page that failed or was not sent is asked for again on the next scroll. */
    private void pageNotLoaded(int page) {
        loading = false;
        // The parameter shadows the field. Example: if page 3 fails, the field becomes 2, so the
        // next scroll's ++page asks for 3 again; page 1 is never lowered.
        if (page > 1) this.page = page - 1;
        binding.loadMoreProgress.setVisibility(View.GONE);
        binding.loadingLayout.loadingView.setVisibility(View.GONE);
    }
}
