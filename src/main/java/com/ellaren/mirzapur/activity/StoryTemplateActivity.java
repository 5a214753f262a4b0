/*
 * The home screen shows a paged list of posts above a tab pager of top-level categories, inside a
 * drawer. onCreate builds the two lists first, because the adapters wrap these same instances. It
 * then binds the views, wires the listeners and requests page 1 and the categories. Responses
 * change the lists in place and notify the adapters. Paging depends on three fields shared by the
 * scroll listener, the loadPosts callbacks and pageNotLoaded: page, hasMore and loading.
 * Pull-to-refresh resets page to 1 and reloads both lists.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.Category;
import unnamed.HomeDrawerBindingBase;
import unnamed.NavHeaderBinding;
import unnamed.NetworkUtils;
import unnamed.NewsPagerAdapter;
import unnamed.OnItemClickListener;
import unnamed.OnItemMenuClickListener;
import unnamed.Post;
import unnamed.PostAdapter;
import unnamed.RequestParams;
import unnamed.UiUtils;

/**
 * The home that the splash opens: the latest posts as story cards, paged on scroll, above the
 * category tabs, with the drawer, search, notifications and a double back to exit.
 */
public class StoryTemplateActivity extends BaseActivity {

    private HomeDrawerBindingBase binding;
    /**
     * The adapter shows this exact list, so it is only cleared or appended to, never replaced.
     * Click positions index into it.
     */
    private List<Post> posts;
    /**
     * Shared the same way with the pager adapter. loadCategories refills it and notifies that
     * adapter.
     */
    private ArrayList<Category> categories;
    private PostAdapter postAdapter;
    private NewsPagerAdapter categoryAdapter;

    /**
     * Holds the last page requested. The scroll listener raises it before sending a request, and
     * pageNotLoaded lowers it again when that page did not arrive.
     */
    private int page = 1;
    /**
     * hasMore starts false, so bottom scrolling fetches nothing until a page has come back with
     * rows. loading blocks a second page request while one is still pending. exitPending marks
     * that one back press has happened in the last 2 s.
     */
    private boolean hasMore = false, loading = false, exitPending = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which hands these lists to PostAdapter and NewsPagerAdapter.
        posts = new ArrayList<>();
        categories = new ArrayList<>();
        initViews();
        setupListeners();
        loadPosts(1);
        loadCategories();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateNotificationCount(binding.templateLayout.notificationCount);
        // Re-checks the story item on every resume, because the drawer selection may have changed
        // on another screen.
        binding.navigationView.setCheckedItem(R.id.nav_story);
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_story_template_layout);
        setupDrawer(binding.drawerLayout, binding.navigationView, binding.templateLayout.toolbar);
        // The header is inflated through data binding, without attaching it, and then added to the
        // navigation view.
        NavHeaderBinding navHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_header_layout, binding.navigationView, false);
        binding.navigationView.addHeaderView(navHeaderBinding.getRoot());

        postAdapter = new PostAdapter(this, posts);
        binding.articleLayout.postRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The outer NestedScrollView scrolls, and its listener pages the list.
        binding.articleLayout.postRecycler.setNestedScrollingEnabled(false);
        binding.articleLayout.postRecycler.setAdapter(postAdapter);
        setupTabs();
    }

    private void setupTabs() {
        categoryAdapter = new NewsPagerAdapter(getSupportFragmentManager(), categories);
        binding.articleLayout.categoryPager.setAdapter(categoryAdapter);
        binding.articleLayout.categoryTabs.setupWithViewPager(binding.articleLayout.categoryPager);
    }

    private void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Detaching the old adapter before setupTabs creates a new one over the same
                // categories list. loadCategories then refills that list.
                binding.articleLayout.categoryPager.setAdapter(null);
                setupTabs();
                // Resetting page here matches the loadPosts(1) below, so the next bottom scroll
                // asks for page 2.
                page = 1;
                loadPosts(1);
                loadCategories();
                // Stops the refresh spinner at once. Progress for the reload shows through
                // postProgress instead.
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        binding.articleLayout.categoryPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is turned off while the pager is being dragged or is settling,
                // and turned back on only when it is idle.
                setRefreshEnabled(binding.swipeRefresh, state == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
                // The bottom is reached: the next page, once, while pages remain.
                if (y > 0 && !view.canScrollVertically(1) && hasMore && !loading) {
                    // Setting loading before the request makes further scroll events at the bottom
                    // fail the check. Example: with page 1 and hasMore true, reaching the bottom
                    // sets loading, raises page to 2 and calls loadPosts(2).
                    loading = true;
                    loadPosts(++page);
                }
            }
        });

        postAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (view.getId() == R.id.parent_view) {
                    Bundle bundle = new Bundle();
                    // The id and the raw rendered title go to PostDetailActivity as "post_id" and
                    // "page_title". That activity loads the post and formats the title itself.
                    bundle.putInt("post_id", posts.get(position).getId());
                    bundle.putString("page_title", posts.get(position).getTitle().getRendered());
                    startActivity(new Intent(StoryTemplateActivity.this, PostDetailActivity.class).putExtras(bundle));
                }
            }
        });

        postAdapter.setOnItemMenuListener(new OnItemMenuClickListener() {
            @Override
            public void onMenuItemClick(int position, MenuItem item) {
                if (item.getItemId() == R.id.menu_save) savePost(posts.get(position));
                if (item.getItemId() == R.id.menu_share) sharePost(posts.get(position));
            }
        });

        binding.templateLayout.notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StoryTemplateActivity.this, NotificationActivity.class));
            }
        });

        binding.templateLayout.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StoryTemplateActivity.this, SearchPostActivity.class));
            }
        });
    }

    /** Page 1 replaces the list; an empty page or a 400 ends the paging. */
    private void loadPosts(final int pageNumber) {
        if (NetworkUtils.isConnected()) {
            binding.articleLayout.postProgress.setVisibility(View.VISIBLE);
            // The page number is added to the params built for the request, so each call asks the
            // API for one page.
            HashMap<String, String> params = RequestParams.forPosts(true, 10);
            params.put("page", String.valueOf(pageNumber));
            ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>() {
                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    binding.articleLayout.postProgress.setVisibility(View.GONE);
                    // Cleared on every response, so the scroll listener can page again after
                    // success, a 400 or an error.
                    loading = false;
                    if (response.isSuccessful() && response.body() != null) {
                        // Page 1 replaces the list, for both the first load and a refresh. Later
                        // pages are appended.
                        if (pageNumber == 1) posts.clear();
                        posts.addAll(response.body());
                        // Paging stays on while pages return any rows. The first empty page turns
                        // it off.
                        hasMore = response.body().size() > 0;
                        postAdapter.notifyDataSetChanged();
                    } else if (response.code() == 400) {
                        // A 400 ends paging with no toast and no rollback, so page stays at the
                        // number that was refused.
                        hasMore = false;
                    } else {
                        // For any other error, page is rolled back so the same page can be asked
                        // for again.
                        pageNotLoaded(pageNumber);
                        UiUtils.showToast(context, getString(R.string.failed_msg));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    binding.articleLayout.postProgress.setVisibility(View.GONE);
                    pageNotLoaded(pageNumber);
                    UiUtils.showToast(context, getString(R.string.failed_msg));
                }
            });
        } else {
            // When offline, nothing is sent, and the page counter is rolled back just as on a
            // failure.
            pageNotLoaded(pageNumber);
        }
        // Shown whether or not a request went out.
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    /** A page that failed or was not sent is asked for again on the next scroll. */
    private void pageNotLoaded(int pageNumber) {
        loading = false;
        // Page 1 has nothing to roll back to. Example: page rose to 3 and the request failed, so
        // page returns to 2 and the next bottom scroll calls loadPosts(3) again.
        if (pageNumber > 1) page = pageNumber - 1;
    }

    private void loadCategories() {
        if (NetworkUtils.isConnected()) {
            ApiClient.getInstance().getApiService().getCategories(RequestParams.forCategories(true, 99)).enqueue(new Callback<List<Category>>() {
                @Override
                public void onResponse(@NonNull Call<List<Category>> call, @NonNull Response<List<Category>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Clearing before filtering means a second load, such as after a refresh,
                        // replaces the tabs rather than adding to them.
                        categories.clear();
                        // Top-level categories only, one tab each.
                        for (Category category : response.body()) {
                            if (category.getParentId() == 0) categories.add(category);
                        }
                        // Tabs follow the pager adapter, so this update also rebuilds them through
                        // setupWithViewPager.
                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        UiUtils.showToast(context, getString(R.string.failed_msg));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t) {
                    UiUtils.showToast(context, getString(R.string.failed_msg));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer closes first; otherwise a second back within 2 s exits.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (exitPending) {
            // Only a back press while exitPending is set and the drawer is closed reaches the
            // default behaviour.
            super.onBackPressed();
        } else {
            exitPending = true;
            UiUtils.showToast(this, "Please click BACK again to exit");
            // The Handler binds to the calling thread's looper, which is the main thread here. The
            // reset therefore runs on the UI thread 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }
}
