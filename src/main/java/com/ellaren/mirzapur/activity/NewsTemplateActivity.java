/*
 * Home feed screen with a pager of recent posts above a tabbed pager of categories, plus a
 * navigation drawer, toolbar buttons for notifications and search, and pull-to-refresh. Posts and
 * categories are fetched separately over Retrofit, each only when NetworkUtils reports a
 * connection. Each response is copied into a list that the matching adapter already holds,
 * followed by a notify call. While a request runs, its pager is hidden and a progress bar is
 * shown, and the pager is revealed only if the request returns at least one usable item. Back
 * closes the drawer first and otherwise must be pressed twice within two seconds to leave.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

import unnamed.ActivityNewsTemplateBinding;
import unnamed.ApiClient;
import unnamed.Category;
import unnamed.FeedAdapter;
import unnamed.NavHeaderBinding;
import unnamed.NetworkUtils;
import unnamed.NewsPagerAdapter;
import unnamed.OnPostClickListener;
import unnamed.Post;
import unnamed.RequestParams;
import unnamed.UiUtils;

public class NewsTemplateActivity extends BaseActivity {

    private ActivityNewsTemplateBinding binding;
    private NavHeaderBinding navHeaderBinding;
    private List<Post> posts;
    private List<Category> categories;
    private FeedAdapter postAdapter;
    private NewsPagerAdapter categoryAdapter;
    /**
     * Set by the first back press and cleared by a delayed runnable 2000 ms later; a second press
     * while it is true closes the activity.
     */
    private boolean exitPending = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lists are created before setupLayout so that the adapters built there hold these same
        // instances.
        initLists();
        setupLayout();
        setupListeners();
        loadContent();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press for itself, so that press never counts toward the
        // exit sequence.
        if(binding.drawerLayout.isDrawerOpen(Gravity.START)) binding.drawerLayout.closeDrawer(Gravity.START);
        else {
            if(exitPending) super.onBackPressed();
            else {
                exitPending = true;
                UiUtils.showToast(this, "Please click BACK again to exit");
                // Example: back at t=0 shows the toast, and back at t=1500 ms exits; back at
                // t=2500 ms only shows the toast again, because the flag was reset at 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume rather than once, so returning to this screen re-reads the
        // badge count.
        updateNotificationCount(binding.toolbarLayout.notificationCount);
        // Re-checks the first drawer entry each time this screen comes back to the foreground.
        binding.navigationView.getMenu().getItem(0).setChecked(true);
    }

    private void setupLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_template_layout);
        setupDrawer(binding.drawerLayout, binding.navigationView, binding.toolbarLayout.toolbar);
        setupNavHeader();
        setupPostList();
        setupCategoryPager();
    }

    private void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadContent();
            }
        });

        binding.postPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }
            @Override
            public void onPageSelected(int i) { }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is enabled only while the pager is idle, so horizontal swipes
                // are not taken as refresh gestures.
                setRefreshEnabled(binding.swipeRefresh, state == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        binding.categoryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }
            @Override
            public void onPageSelected(int i) { }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Either pager leaving the idle state turns refresh off, and whichever one reaches
                // idle turns it back on.
                setRefreshEnabled(binding.swipeRefresh, state == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        binding.toolbarLayout.notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewsTemplateActivity.this, NotificationActivity.class));
            }
        });

        binding.toolbarLayout.searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewsTemplateActivity.this, SearchPostActivity.class));
            }
        });
    }

    private void initLists() {
        posts = new ArrayList<>();
        categories = new ArrayList<>();
    }




    private void setupNavHeader() {
        // Inflated with attachToRoot false and then added through addHeaderView, so the drawer
        // owns the header while its binding stays reachable through navHeaderBinding.
        navHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_header_layout, binding.navigationView, false);
        binding.navigationView.addHeaderView(navHeaderBinding.getRoot());
    }


    private void setupPostList() {
        // The adapter keeps the posts list itself, so loadPosts only has to refill the list and
        // notify.
        postAdapter = new FeedAdapter(this, posts, true);
        binding.postPager.setAdapter(postAdapter);
        postAdapter.setOnPostClickListener(new OnPostClickListener() {
            @Override
            public void onPostClick(int position) {
                Bundle bundle = new Bundle();
                // Position indexes the shared posts list, and the rendered title becomes the
                // detail screen's title.
                bundle.putInt("post_id", posts.get(position).getId());
                bundle.putString("page_title", posts.get(position).getTitle().getRendered());
                startActivity(new Intent(NewsTemplateActivity.this, PostDetailActivity.class).putExtras(bundle));
            }
        });
    }


    private void setupCategoryPager() {
        // The cast holds because initLists creates categories as an ArrayList; the adapter then
        // sees every later change made to that list.
        categoryAdapter = new NewsPagerAdapter(getSupportFragmentManager(), (ArrayList) categories);
        binding.categoryPager.setAdapter(categoryAdapter);
        // Ties the tabs to the pager's adapter, so the tabs follow the category list after each
        // notify.
        binding.tabLayout.setupWithViewPager(binding.categoryPager);
    }

    private void loadCategories() {
        // With no connection, nothing is requested and the current tabs stay as they were; the
        // connection status is shown either way at the end.
        if (NetworkUtils.isConnected()) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.categoryPager.setVisibility(View.GONE);
            binding.categoryProgress.progressBar.setVisibility(View.VISIBLE);

            HashMap<String, String> params = RequestParams.forCategories(true, 99);
            ApiClient.getInstance().getApiService().getCategories(params).enqueue(new Callback<List<Category>>() {
                @Override
                public void onResponse(@NonNull Call<List<Category>> call, @NonNull Response<List<Category>> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            categories.clear();
                            for (Category category : response.body()) {
                                // Only categories whose count is above zero are kept; if none
                                // qualifies, the tabs and pager stay hidden after the progress bar
                                // goes away.
                                if (category.getCount() > 0) categories.add(category);
                            }
                            if (categories != null) {
                                if (categories.size() > 0) {
                                    categoryAdapter.notifyDataSetChanged();

                                    binding.tabLayout.setVisibility(View.VISIBLE);
                                    binding.categoryPager.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else UiUtils.showToast(context, getString(R.string.failed_msg));
                    // Runs for both success and HTTP error responses, so the spinner stops once
                    // any response arrives; onFailure covers calls that got no response.
                    binding.categoryProgress.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t) {
                    binding.categoryProgress.progressBar.setVisibility(View.GONE);
                    UiUtils.showToast(context, getString(R.string.failed_msg));
                }
            });
        }
        // Called whether or not a request was made, so it also reports a missing connection.
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    private void loadContent() {
        // The two requests run side by side, and each updates only its own part of the layout.
        loadPosts();
        loadCategories();
    }

    private void loadPosts() {
        if (NetworkUtils.isConnected()) {
            binding.postPager.setVisibility(View.GONE);
            binding.postProgress.progressBar.setVisibility(View.VISIBLE);

            HashMap<String, String> params = RequestParams.forPosts(true, 10);
            ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>() {
                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            posts.clear();
                            // An empty body still clears the old posts but leaves the pager
                            // hidden, since showPosts is reached only with at least one post.
                            posts.addAll(response.body());
                            if (posts != null) {
                                if (posts.size() > 0) showPosts();
                            }
                        }
                    } else UiUtils.showToast(context, getString(R.string.failed_msg));
                    binding.postProgress.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    binding.postProgress.progressBar.setVisibility(View.GONE);
                    UiUtils.showToast(context, getString(R.string.failed_msg));
                }
            });
        }
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    private void reloadContent() {
        // Detaching the adapter before setupCategoryPager makes the pager bind a new
        // NewsPagerAdapter instead of keeping the old one.
        binding.categoryPager.setAdapter(null);
        setupCategoryPager();
        loadPosts();
        loadCategories();

        // The swipe indicator is stopped right away; the two progress bars show the loads that are
        // still running.
        if(binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
    }

    private void showPosts() {
        // Hides the spinner itself as well, so the pager is never revealed with the spinner still
        // visible.
        postAdapter.notifyDataSetChanged();
        binding.postProgress.progressBar.setVisibility(View.GONE);
        binding.postPager.setVisibility(View.VISIBLE);
    }
}
