/*
 * Runs the main feed screen, which has a navigation drawer, a pager of the ten latest posts and a
 * tabbed pager with one page per top-level category. initLists creates both lists before initViews
 * hands them to the adapters, and each loader refills its list in place and then notifies the
 * matching adapter. The two requests run independently, and each one hides only its own loading
 * view. Pull-to-refresh rebuilds the category pager and reloads both lists, and the gesture is
 * enabled only while a pager is idle. Back first closes the drawer, and otherwise exits only on a
 * second press.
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

import unnamed.ActivityFeedTemplateBinding;
import unnamed.ApiClient;
import unnamed.Category;
import unnamed.FeedAdapter;
import unnamed.FeedPagerAdapter;
import unnamed.NavHeaderBinding;
import unnamed.OnPostClickListener;
import unnamed.NetworkUtils;
import unnamed.Post;
import unnamed.RequestParams;
import unnamed.UiUtils;

public class FeedTemplateActivity extends BaseActivity
{
	private List<Post> posts;
	private List<Category> categories;

	private FeedPagerAdapter pagerAdapter;
	private FeedAdapter feedAdapter;

	private ActivityFeedTemplateBinding binding;
	private NavHeaderBinding navHeaderBinding;

	/**
	 * Set by the first back press and cleared by a Handler 2000 ms later; while it is set, another
	 * press exits.
	 */
	private boolean backPressed=false;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		initLists();
		initViews();
		setupListeners();
		loadData();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// onResume runs again each time the user returns from another screen, so the notification
		// count and the checked drawer item (index 4) are refreshed every time.
		updateNotificationCount(binding.headerLayout.notificationCount);
		binding.navigationView.getMenu().getItem(4).setChecked(true);
	}
	
	@Override
	public void onBackPressed()
	{
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
		{
			binding.drawerLayout.closeDrawer(GravityCompat.START);
		}
		else
		{
			if (backPressed)
			{
				// This second press falls within the two-second window, so the default back
				// handling runs.
				super.onBackPressed();
			}
			else
			{
				// a second press within two seconds exits
				backPressed=true;
				UiUtils.showToast(this, "Please click BACK again to exit");

				// The no-argument Handler posts to the looper of the calling thread, which is the
				// main thread here, so the flag is reset on the UI thread.
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						backPressed=false;
					}
				}, 2000);
			}
		}
	}
	
	private void loadData()
	{
		// Neither request waits for the other, and either may finish first.
		loadPosts();
		loadCategories();
	}
	
	private void loadCategories()
	{
		if (NetworkUtils.isConnected())
		{
			binding.categoryTabs.setVisibility(View.GONE);
			binding.categoryPager.setVisibility(View.GONE);
			binding.categoryLoading.container.setVisibility(View.VISIBLE);
			
			HashMap<String, String> params=RequestParams.forCategories(true, 99);
			ApiClient.getInstance().getApiService().getCategories(params).enqueue(new Callback<List<Category>>()
			{
				@Override
				public void onResponse(@NonNull Call<List<Category>> call, @NonNull Response<List<Category>> response)
				{
					if (response.isSuccessful())
					{
						if (response.body() != null)
						{
							// The list is cleared before refilling so that a refresh does not
							// repeat tabs; only entries with parent id 0 become tabs.
							categories.clear();
							for (Category c : response.body())
							{
								if (c.getParentId() == 0) categories.add(c);
							}
							
							if (categories != null && categories.size() > 0)
							{
								// Notifying the pager adapter makes it pick up the new number of
								// category pages.
								pagerAdapter.notifyDataSetChanged();
								
								binding.categoryTabs.setVisibility(View.VISIBLE);
								binding.categoryPager.setVisibility(View.VISIBLE);
							}
						}
					}
					else
					{
						UiUtils.showToast(activity, getString(R.string.failed_msg));
					}
					binding.categoryLoading.container.setVisibility(View.GONE);
				}
				
				@Override
				public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t)
				{
					binding.categoryLoading.container.setVisibility(View.GONE);
					UiUtils.showToast(activity, getString(R.string.failed_msg));
				}
			});
		}
		
		UiUtils.showConnectionStatus(activity, binding.getRoot());
	}
	
	private void loadPosts()
	{
		if (NetworkUtils.isConnected())
		{
			binding.feedPager.setVisibility(View.GONE);
			binding.postLoading.container.setVisibility(View.VISIBLE);
			
			HashMap<String, String> params=RequestParams.forPosts(true, 10);
			ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>()
			{
				@Override
				public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response)
				{
					if (response.isSuccessful())
					{
						if (response.body() != null)
						{
							// The posts list is replaced in place because feedAdapter was given
							// this same list.
							posts.clear();
							posts.addAll(response.body());
							
							if (posts != null && posts.size() > 0)
							{
								showPosts();
							}
						}
					}
					else
					{
						UiUtils.showToast(activity, getString(R.string.failed_msg));
					}
					// The loading view is hidden whatever came back; if no posts arrived, the feed
					// pager stays hidden.
					binding.postLoading.container.setVisibility(View.GONE);
				}
				
				@Override
				public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t)
				{
					binding.postLoading.container.setVisibility(View.GONE);
					UiUtils.showToast(activity, getString(R.string.failed_msg));
				}
			});
		}
		
		UiUtils.showConnectionStatus(activity, binding.getRoot());
	}
	
	private void refreshAll()
	{
		// The old adapter is detached and a new one is built over the same categories list before
		// the reload, so the tabs are created again from fresh data.
		binding.categoryPager.setAdapter(null);

		setupPager();
		loadPosts();
		loadCategories();
		// The refresh indicator stops at once, and each section's own loading view shows progress
		// while its request runs.
		if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
	}
	
	private void showPosts()
	{
		feedAdapter.notifyDataSetChanged();
		
		binding.postLoading.container.setVisibility(View.GONE);
		binding.feedPager.setVisibility(View.VISIBLE);
	}
	
	private void initViews()
	{
		binding=DataBindingUtil.setContentView(this, R.layout.activity_feed_template_layout);
		setupDrawer(binding.drawerLayout, binding.navigationView, binding.headerLayout.toolbar);
		
		initNavHeader();
		
		setupFeedAdapter();
		setupPager();
	}
	
	private void initNavHeader()
	{
		// The header is inflated without attaching it (false) and then added through
		// addHeaderView, so the navigation view holds it as a header.
		navHeaderBinding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_header_layout, binding.navigationView, false);
		binding.navigationView.addHeaderView(navHeaderBinding.getRoot());
	}
	
	private void setupListeners()
	{
		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				refreshAll();
			}
		});
		
		// pull-to-refresh is only enabled while the pagers are idle
		binding.feedPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int i, float v, int i1) { }
			
			@Override
			public void onPageSelected(int i) { }
			
			@Override
			public void onPageScrollStateChanged(int state)
			{
				// Refresh is allowed only while idle, so a horizontal swipe in progress cannot start a
				// refresh.
				setRefreshEnabled(binding.swipeRefresh, state == ViewPager.SCROLL_STATE_IDLE);
			}
		});
		
		binding.categoryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int i, float v, int i1) { }
			
			@Override
			public void onPageSelected(int i) { }
			
			@Override
			public void onPageScrollStateChanged(int state)
			{
				// Both pagers drive the same refresh switch, so the most recent scroll-state
				// change from either pager decides whether refresh is enabled.
				setRefreshEnabled(binding.swipeRefresh, state == ViewPager.SCROLL_STATE_IDLE);
			}
		});
		
		binding.headerLayout.notificationButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(FeedTemplateActivity.this, NotificationActivity.class));
			}
		});
		
		binding.headerLayout.searchButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(FeedTemplateActivity.this, SearchPostActivity.class));
			}
		});
	}
	
	private void setupFeedAdapter()
	{
		feedAdapter=new FeedAdapter(this, posts, true);
		binding.feedPager.setAdapter(feedAdapter);
		
		feedAdapter.setOnPostClickListener(new OnPostClickListener()
		{
			@Override
			public void onPostClick(int position)
			{
				Bundle bundle = new Bundle();
				// position indexes the posts list shared with feedAdapter, so the id and rendered
				// title belong to the tapped post.
				bundle.putInt("post_id", posts.get(position).getId());
				bundle.putString("page_title", posts.get(position).getTitle().getRendered());
				startActivity(new Intent(FeedTemplateActivity.this, PostDetailActivity.class).putExtras(bundle));
			}
		});
	}

	private void setupPager()
	{
		// The cast holds because initLists creates categories as an ArrayList; the same list
		// object is passed to each new adapter built on refresh.
		pagerAdapter=new FeedPagerAdapter(getSupportFragmentManager(), (ArrayList<Category>) categories);
		binding.categoryPager.setAdapter(pagerAdapter);
		binding.categoryTabs.setupWithViewPager(binding.categoryPager);
	}
	
	private void initLists()
	{
		posts=new ArrayList<>();
		categories=new ArrayList<>();
	}
}
