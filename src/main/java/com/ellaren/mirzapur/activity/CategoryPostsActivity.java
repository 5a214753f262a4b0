/*
 * Shows the posts of one category, whose id, title and layout come from the intent extras, in a
 * two-column grid or a linear list, loaded one page at a time. readIntentExtras must run first,
 * because it creates posts and sets layoutType, and setupLayouts and loadPosts both branch on that
 * value. Page 1 is loaded at start and on pull-to-refresh and replaces the list. Reaching the
 * bottom of the scroll view appends the next page. The page, hasMore and loading fields are shared
 * by the scroll listener, the response callbacks and pageNotLoaded, which together decide when the
 * next page is requested.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.CategoryPostAdapter;
import unnamed.LayoutType;
import unnamed.NetworkUtils;
import unnamed.OnItemClickListener;
import unnamed.OnItemMenuClickListener;
import unnamed.Post;
import unnamed.PostGridAdapter;
import unnamed.RequestParams;
import unnamed.ActivityCategoryPostBinding;
import unnamed.UiUtils;

public class CategoryPostsActivity extends BaseActivity
{
	private List<Post> posts;
	private ActivityCategoryPostBinding binding;
	private LayoutType layoutType;
	private String pageTitle;
	
	/**
	 * Only the adapter that matches layoutType is created and the other stays null, so every use
	 * of either one is guarded by a layoutType check.
	 */
	private PostGridAdapter gridAdapter;
	private CategoryPostAdapter listAdapter;
	
	/**
	 * page is the number of the last page requested; categoryId stays 0 when the extra is absent.
	 */
	private int categoryId, page=1;
	/**
	 * hasMore turns true after a non-empty page and false after an empty page or a 400 response.
	 * While loading is true, the scroll listener sends no further request.
	 */
	private Boolean hasMore=false, loading=false;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		readIntentExtras();
		initViews();
		setupRefresh();
		setupLayouts();
		loadPosts(1, true);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				finish();
				return true;
				
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	private void setupRefresh()
	{
		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				reloadPosts();
			}
		});
	}
	
	private void setupLayouts()
	{
		if (layoutType.equals(LayoutType.GRID))
		{
			gridAdapter=new PostGridAdapter(this, posts);
			// The grid shows two posts per row.
			binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
			binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
			// Paging is driven by the NestedScrollView listener set at the end of this method, not
			// by the recycler view's own scrolling.
			binding.recyclerView.setNestedScrollingEnabled(false);
			binding.recyclerView.setAdapter(gridAdapter);
			
			gridAdapter.setItemClickListener(new OnItemClickListener()
			{
				@Override
				public void onItemClick(int position, View v)
				{
					// Only a tap reported for the view with id parent_view opens the post; clicks
					// on other views that reach this listener are ignored.
					if (v.getId() == R.id.parent_view)
					{
						Bundle bundle = new Bundle();
						// position indexes the shared posts list, so the id and rendered title
						// passed on belong to the tapped item.
						bundle.putInt("post_id", posts.get(position).getId());
						bundle.putString("page_title", posts.get(position).getTitle().getRendered());
						startActivity(new Intent(CategoryPostsActivity.this, PostDetailActivity.class).putExtras(bundle));
					}
				}
			});
			
			gridAdapter.setMenuListener(new OnItemMenuClickListener()
			{
				@Override
				public void onMenuItemClick(int position, MenuItem menuItem)
				{
					switch (menuItem.getItemId())
					{
						case R.id.menu_save:
							savePost(posts.get(position));
							break;
						
						case R.id.menu_share:
							sharePost(posts.get(position));
							break;
							
						default: break;
					}
				}
			});
		}
		
		if (layoutType.equals(LayoutType.LINEAR))
		{
			// The linear branch wires the same click and menu handling as the grid, with a
			// single-column layout manager.
			listAdapter=new CategoryPostAdapter(this, posts);
			binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
			binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
			binding.recyclerView.setNestedScrollingEnabled(false);
			binding.recyclerView.setAdapter(listAdapter);
			
			listAdapter.setItemClickListener(new OnItemClickListener()
			{
				@Override
				public void onItemClick(int position, View view)
				{
					if (view.getId() == R.id.parent_view)
					{
						Bundle bundle = new Bundle();
						bundle.putInt("post_id", posts.get(position).getId());
						bundle.putString("page_title", posts.get(position).getTitle().getRendered());
						startActivity(new Intent(CategoryPostsActivity.this, PostDetailActivity.class).putExtras(bundle));
					}
				}
			});
			
			listAdapter.setMenuListener(new OnItemMenuClickListener()
			{
				@Override
				public void onMenuItemClick(int position, MenuItem item)
				{
					switch (item.getItemId())
					{
						case R.id.menu_save:
							savePost(posts.get(position));
							break;
						
						case R.id.menu_share:
							sharePost(posts.get(position));
							break;
						 
						default: break;
					}
				}
			});
		}
		
		// The scroll listener is attached whichever layout was chosen.
		binding.scrollView.setOnScrollChangeListener(createScrollListener());
	}
	
	private void readIntentExtras()
	{
		posts=new ArrayList<>();
		Bundle bundle=getIntent().getExtras();
		if (bundle!=null)
		{
			// Each key is read only if it is present, so an absent key leaves its default:
			// pageTitle null, categoryId 0, layoutType null.
			if (bundle.containsKey("page_title")) pageTitle=bundle.getString("page_title");
			if (bundle.containsKey("category_id")) categoryId=bundle.getInt("category_id");
			if (bundle.containsKey("layout_type")) layoutType=(LayoutType) bundle.getSerializable("layout_type");
		}
	}
	
	private void initViews()
	{
		binding=DataBindingUtil.setContentView(this, R.layout.activity_category_post_layout);
		setupToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, UiUtils.formatTitle(pageTitle));
	}
	
	private NestedScrollView.OnScrollChangeListener createScrollListener()
	{
		return new NestedScrollView.OnScrollChangeListener()
		{
			@Override
			public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY)
			{
				// load the next page once the bottom is reached
				if (y > 0)
				{
					// FOCUS_DOWN is a positive value, so this asks whether the view can still
					// scroll downward; false means the bottom has been reached. The y > 0 check
					// keeps a view that is still at the top from triggering a page.
					if (!view.canScrollVertically(View.FOCUS_DOWN) && hasMore && !loading)
					{
						loading=true;
						binding.loadMoreProgress.setVisibility(View.VISIBLE);
						// The page number advances before the request is sent. Example: page 2
						// becomes 3; if page 3 fails, pageNotLoaded sets it back to 2.
						page=page+1;
						loadPosts(page, false);
					}
				}
			}
		};
	}
	
	private void reloadPosts()
	{
		// The refresh indicator is switched off at once rather than when the response arrives; the
		// full-screen loading view for page 1 shows progress instead.
		page=1;
		loadPosts(1, true);
		if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
	}
	
	private void loadPosts(int page, Boolean clear)
	{
		if (NetworkUtils.isConnected())
		{
			// Only the first page hides the list and shows the placeholder for the current layout;
			// later pages keep the list on screen and rely on loadMoreProgress, which the scroll
			// listener shows.
			if (page==1)
			{
				binding.recyclerView.setVisibility(View.GONE);
				binding.messageLayout.setVisibility(View.GONE);
				
				if (layoutType.equals(LayoutType.GRID)) binding.gridLoading.container.setVisibility(View.VISIBLE);
				if (layoutType.equals(LayoutType.LINEAR)) binding.listLoading.container.setVisibility(View.VISIBLE);
			}
			
			// This page parameter shadows the field, and the callbacks capture it, so
			// pageNotLoaded receives the number that was actually requested.
			HashMap<String, String> params=RequestParams.forCategoryPosts(categoryId, page);
			ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>()
			{
				@Override
				public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response)
				{
					if (response.isSuccessful())
					{
						if (response.body() != null)
						{
							if (response.body().size() > 0)
							{
								// Any non-empty page sets hasMore, so paging goes on until an
								// empty page or a 400 comes back.
								hasMore=true;
								
								// On the first load and on refresh, the old posts are dropped only
								// once new ones have arrived, so a refresh that fails leaves them
								// on screen.
								if (clear) posts.clear();
								posts.addAll(response.body());
								
								if (layoutType.equals(LayoutType.GRID)) gridAdapter.notifyDataSetChanged();
								if (layoutType.equals(LayoutType.LINEAR)) listAdapter.notifyDataSetChanged();
								
								binding.recyclerView.setVisibility(View.VISIBLE);
								binding.gridLoading.container.setVisibility(View.GONE);
								binding.listLoading.container.setVisibility(View.GONE);
							}
							else
							{
								// An empty later page marks the end of the pages, and the posts
								// shown stay; an empty first page leaves none. Only when there are
								// no posts at all is the "no data" message shown.
								if (clear)
								{
									posts.clear();
									// getAdapter returns whichever of the two adapters was
									// attached, so the same call serves both layouts.
									binding.recyclerView.getAdapter().notifyDataSetChanged();
								}
								if (posts.size()==0)
								{
									binding.messageLayout.removeAllViews();
									binding.messageLayout.addView(BaseActivity.createEmptyView(CategoryPostsActivity.this, getString(R.string.no_data)));

									binding.messageLayout.setVisibility(View.VISIBLE);
									binding.gridLoading.container.setVisibility(View.GONE);
									binding.listLoading.container.setVisibility(View.GONE);
									binding.recyclerView.setVisibility(View.GONE);
								}
								
								hasMore=false;
							}
							
							// Both branches end here, so the next scroll to the bottom may request
							// another page.
							loading=false;
							binding.loadMoreProgress.setVisibility(View.GONE);
						}
					}
					else
					{
						// A 400 response ends paging without a toast; any other error shows a
						// toast, and the page is asked for again on the next scroll.
						if (response.code()==400)
						{
							// hasMore set to false stops the scroll listener from asking again,
							// and page keeps the number just requested.
							hasMore=false;
							binding.loadMoreProgress.setVisibility(View.GONE);
						}
						else
						{
							// The requested number is passed on so that the field steps back to
							// the last page that did load.
							pageNotLoaded(page);
							UiUtils.showToast(activity, getString(R.string.failed_msg));
						}
					}
				}
				
				@Override
				public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t)
				{
					pageNotLoaded(page);
					UiUtils.showToast(activity, getString(R.string.failed_msg));
				}
			});
		}
		else pageNotLoaded(page);
		
		UiUtils.showConnectionStatus(activity, binding.getRoot());
	}
	
	/**
	 * A page that failed or was not sent: the list shows what it had, and the next scroll asks for
	 * that page again.
	 */
	private void pageNotLoaded(int page)
	{
		loading=false;
		// Example: a scroll sets page to 3, the request fails, and page becomes 2; the next scroll
		// to the bottom sets it to 3 again. A failed page 1 has no earlier page, so page stays 1.
		if (page>1) this.page=page-1;
		binding.loadMoreProgress.setVisibility(View.GONE);
		binding.gridLoading.container.setVisibility(View.GONE);
		binding.listLoading.container.setVisibility(View.GONE);
		binding.recyclerView.setVisibility(View.VISIBLE);
	}
}
