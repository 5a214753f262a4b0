/*
 * Shows a drawer screen with a pager of recent posts and tabbed category pages, both fetched
 * asynchronously through the Retrofit client. onCreate creates the two lists first, then binds the
 * views and builds adapters over those same list objects, then wires listeners and starts loading.
 * The response callbacks refill the shared lists in place and notify the adapters, so the lists
 * must never be reassigned. Swipe-to-refresh rebuilds the category adapter and repeats both
 * requests, and the back button closes the drawer or needs a second press within two seconds to
 * leave.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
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

import unnamed.ActivityBlogTemplateBinding;
import unnamed.ApiClient;
import unnamed.Category;
import unnamed.CategoryPagerAdapter;
import unnamed.FeedAdapter;
import unnamed.NavHeaderBinding;
import unnamed.NetworkUtils;
import unnamed.OnPostClickListener;
import unnamed.Post;
import unnamed.RequestParams;
import unnamed.UiUtils;

public class BlogTemplateActivity extends BaseActivity {

	/**
	 * Held by reference inside postAdapter; loadPosts clears and refills this same object so the
	 * adapter sees the new items.
	 */
	private List<Post> posts;
	/**
	 * Shared the same way with categoryAdapter; setupTabs casts it to ArrayList, which holds only
	 * because initLists creates an ArrayList.
	 */
	private List<Category> categories;

	/**
	 * Set by the first back press and cleared by a delayed runnable 2000 ms later.
	 */
	private boolean backPressedOnce = false;

	ActivityBlogTemplateBinding binding;
	NavHeaderBinding navHeaderBinding;

	FeedAdapter postAdapter;
	CategoryPagerAdapter categoryAdapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before initViews, because the adapters created there capture these list
		// objects.
		initLists();
		initViews();

		setupListeners();
		// Runs last, since both loaders use the binding and the adapters built in initViews.
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateNotificationCount(binding.toolbarLayout.notificationCount);
		// Marks the drawer menu item at index 1 as checked each time the activity returns to the
		// foreground.
		binding.navigationView.getMenu().getItem(1).setChecked(true);
	}

	private void initLists() {
		posts = new ArrayList<>();
		categories = new ArrayList<>();
	}

	private void initViews() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_blog_template_layout);
		setupDrawer(binding.drawerLayout, binding.navigationView, binding.toolbarLayout.toolbar);

		setupNavHeader();
		setupPostAdapter();
		setupTabs();
	}

	private void setupNavHeader() {
		// Inflated with attachToRoot false and then added through addHeaderView, so the header is
		// attached exactly once.
		navHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_header_layout, binding.navigationView, false);
		binding.navigationView.addHeaderView(navHeaderBinding.getRoot());
	}

	private void loadData() {
		loadPosts();
		loadCategories();
	}

	private void setupListeners() {
		binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
		});

		binding.postPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// Passes true only when the pager is idle, keeping pull-to-refresh off while the
				// user drags or the pager settles.
				setRefreshEnabled(binding.swipeRefreshLayout, state == ViewPager.SCROLL_STATE_IDLE);
			}

			@Override
			public void onPageSelected(int i) {

			}
		});

		binding.categoryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				setRefreshEnabled(binding.swipeRefreshLayout, state == ViewPager.SCROLL_STATE_IDLE);

			}

			@Override
			public void onPageSelected(int i) {

			}
		});

		binding.toolbarLayout.notificationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(BlogTemplateActivity.this, NotificationActivity.class));
			}
		});

		binding.toolbarLayout.searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(BlogTemplateActivity.this, SearchPostActivity.class));
			}
		});
	}

	private void setupPostAdapter() {
		postAdapter = new FeedAdapter(this, posts, true);
		binding.postPager.setAdapter(postAdapter);

		postAdapter.setOnPostClickListener(new OnPostClickListener() {
			@Override
			public void onPostClick(int position) {
				Bundle bundle = new Bundle();
				// The position indexes the same posts list the adapter displays.
				bundle.putInt("post_id", posts.get(position).getId());
				bundle.putString("page_title", posts.get(position).getTitle().getRendered());
				startActivity(new Intent(BlogTemplateActivity.this, PostDetailActivity.class).putExtras(bundle));
			}
		});
	}

	private void loadPosts() {
		// When offline no request is made, but the connection status is still shown below.
		if (NetworkUtils.isConnected()) {
			// The pager stays hidden and the spinner visible until a response arrives.
			binding.postPager.setVisibility(View.GONE);
			binding.postLoading.progressBar.setVisibility(View.VISIBLE);

			HashMap<String, String> params = RequestParams.forPosts(true, 10);

			ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>() {
				@Override
				public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {

					if (response.isSuccessful()) {
						if (response.body() != null) {
							// clear old data

							posts.clear();
							posts.addAll(response.body());

							// An empty body leaves the pager hidden; only a non-empty list reaches
							// showPosts.
							if (posts != null && posts.size() > 0) {
								showPosts();
							}
						}
					} else {
						// Reached for non-2xx HTTP responses; the spinner is still hidden after
						// this branch.
						UiUtils.showToast(context, getString(R.string.failed_msg));
					}
					binding.postLoading.progressBar.setVisibility(View.GONE);

				}

				@Override
				public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
					// Called on transport errors such as no route or timeout, where no HTTP
					// response exists.
					binding.postLoading.progressBar.setVisibility(View.GONE);
					UiUtils.showToast(context, getString(R.string.failed_msg));
				}
			});


		}

		UiUtils.showConnectionStatus(context, binding.getRoot());
	}

	private void loadCategories() {

		// check for network connection
		if (NetworkUtils.isConnected()) {

			// Tabs and pager stay hidden until at least one top-level category arrives.
			binding.categoryTabs.setVisibility(View.GONE);
			binding.categoryPager.setVisibility(View.GONE);
			binding.categoryLoading.progressBar.setVisibility(View.VISIBLE);

			HashMap<String, String> params = RequestParams.forCategories(true, 99);

			ApiClient.getInstance().getApiService().getCategories(params)
					.enqueue(new Callback<List<Category>>() {
						@Override
						public void onResponse(@NonNull Call<List<Category>> call, @NonNull Response<List<Category>> response) {
							if (response.isSuccessful()) {
								if (response.body() != null) {
									// clearing old categories if any
									categories.clear();

									// keep only top-level categories
									for (Category category : response.body()) {
										// For example, categories with parent ids 0, 5 and 0 yield
										// two tabs.
										if (category.getParentId() == 0)
											categories.add(category);
									}

									if (categories != null && categories.size() > 0) {
										// show the tabs
										categoryAdapter.notifyDataSetChanged();
										binding.categoryTabs.setVisibility(View.VISIBLE);
										binding.categoryPager.setVisibility(View.VISIBLE);
									}
								}
							} else {
								UiUtils.showToast(context, getString(R.string.failed_msg));
							}
							binding.categoryLoading.progressBar.setVisibility(View.GONE);
						}

						@Override
						public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t) {
							binding.categoryLoading.progressBar.setVisibility(View.GONE);
							UiUtils.showToast(context, getString(R.string.failed_msg));
						}
					});
		}

		UiUtils.showConnectionStatus(context, binding.getRoot());
	}

	private void setupTabs() {

		// Wraps the shared list, so later loads only need notifyDataSetChanged rather than a new
		// adapter.
		categoryAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), (ArrayList<Category>) categories);
		binding.categoryPager.setAdapter(categoryAdapter);
		binding.categoryTabs.setupWithViewPager(binding.categoryPager);
	}

	private void refreshData() {
		// Detaches the old adapter before setupTabs builds a fresh one over the same list.
		binding.categoryPager.setAdapter(null);
		setupTabs();
		loadPosts();
		loadCategories();

		// The refresh indicator stops as soon as the requests are enqueued; the progress bars then
		// show the loading state.
		if (binding.swipeRefreshLayout.isRefreshing()) {
			binding.swipeRefreshLayout.setRefreshing(false);
		}

	}

	private void showPosts() {
		postAdapter.notifyDataSetChanged();
		// Hidden here as well as in onResponse, so showPosts also works on its own.
		binding.postLoading.progressBar.setVisibility(View.GONE);
		binding.postPager.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {

		// close drawer on pressing back button
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
			binding.drawerLayout.closeDrawer(GravityCompat.START);

		} else {

			// if back-button is pressed, activity will close if back button pressed again within two-seconds
			if (backPressedOnce) {
				super.onBackPressed();
				return;
			}

			this.backPressedOnce = true;

			UiUtils.showToast(this, "Please click BACK again to exit");

			// The no-argument Handler posts to the current thread's looper; a second press within
			// the 2000 ms window reaches super.onBackPressed.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					backPressedOnce = false;
				}
			}, 2000);

		}

	}
}
