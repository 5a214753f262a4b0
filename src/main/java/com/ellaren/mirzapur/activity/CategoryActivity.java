/*
 * Shows the top-level categories from the API in a list, and a tap opens the next screen for that
 * category. onCreate runs its steps in a fixed order: the lists must exist before the adapter is
 * given categories, the binding must exist before the recycler view is set up, and the adapter
 * must exist before its click listener is attached. The response callback refills both lists in
 * place and then notifies the adapter. allCategories keeps the whole response so the click handler
 * can tell parents from leaves.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityCategoryListBinding;
import unnamed.ApiClient;
import unnamed.Category;
import unnamed.CategoryAdapter;
import unnamed.LayoutType;
import unnamed.NetworkUtils;
import unnamed.OnItemClickListener;
import unnamed.RequestParams;
import unnamed.UiUtils;

public class CategoryActivity extends BaseActivity
{
	/**
	 * categories holds only entries with parent id 0 and is the list handed to the adapter;
	 * allCategories holds every fetched category and is read only by hasChildren.
	 */
	private List<Category> categories, allCategories;
	private ActivityCategoryListBinding binding;
	private CategoryAdapter adapter;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		initLists();
		initViews();
		setupAdapter();
		setupListeners();
		loadCategories();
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
	
	private void loadCategories()
	{
		// Offline, no request is sent and the list stays as it was, but showConnectionStatus below
		// still runs.
		if (NetworkUtils.isConnected())
		{
			binding.recyclerView.setVisibility(View.GONE);
			binding.loading.container.setVisibility(View.VISIBLE);
			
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
							// Both lists are cleared before refilling so that a repeated load does
							// not list a category twice.
							categories.clear();
							allCategories.clear();
							allCategories.addAll(response.body());
							
							if (allCategories != null && allCategories.size() > 0)
							{
								// only top-level categories are listed
								for (Category c : allCategories)
								{
									// Example: a response of id 1 (parent 0), id 2 (parent 1) and
									// id 3 (parent 0) leaves categories holding 1 and 3, while
									// allCategories keeps all three.
									if (c.getParentId() == 0) categories.add(c);
								}
								adapter.notifyDataSetChanged();
								
								binding.recyclerView.setVisibility(View.VISIBLE);
							}
						}
					}
					else
					{
						UiUtils.showToast(activity, getString(R.string.failed_msg));
					}
					// The loading view is hidden whatever came back; without categories the list
					// stays hidden.
					binding.loading.container.setVisibility(View.GONE);
				}
				
				@Override
				public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t)
				{
					binding.loading.container.setVisibility(View.GONE);
					UiUtils.showToast(activity, getString(R.string.failed_msg));
				}
			});
		}
		
		UiUtils.showConnectionStatus(activity, binding.getRoot());
	}
	
	private void initLists()
	{
		categories = new ArrayList<>();
		allCategories = new ArrayList<>();
	}
	
	private void initViews()
	{
		binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list_layout);
		setupToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, getString(R.string.toolbar_categories));
	}
	
	private void setupListeners()
	{
		adapter.setItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(int position, View view)
			{
				Bundle bundle = new Bundle();
				// position indexes categories, the list the adapter shows, so the id read here
				// belongs to the tapped row.
				if (hasChildren(categories.get(position).getId()))
				{
					bundle.putString("page_title", categories.get(position).getName());
					bundle.putInt("category_id", categories.get(position).getId());
					startActivity(new Intent(CategoryActivity.this, SubCategoryActivity.class).putExtras(bundle));
				}
				else
				{
					bundle.putString("page_title", categories.get(position).getName());
					bundle.putInt("category_id", categories.get(position).getId());
					// A category with no children opens its posts directly, with the layout fixed
					// to LINEAR; CategoryPostsActivity reads this key to choose its adapter.
					bundle.putSerializable("layout_type", LayoutType.LINEAR);
					startActivity(new Intent(CategoryActivity.this, CategoryPostsActivity.class).putExtras(bundle));
				}
			}
		});
	}
	
	private void setupAdapter()
	{
		adapter = new CategoryAdapter(this, categories);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		binding.recyclerView.setAdapter(adapter);
	}
	
	/**
	 * Returns true when any fetched category names id as its parent. Ids of 0 or below always give
	 * false, since 0 is the parent id of every top-level entry. With the example above,
	 * hasChildren(1) is true and hasChildren(3) is false.
	 */
	private boolean hasChildren(int id)
	{
		boolean results = false;
		for (Category category : allCategories)
		{
			if (id > 0 && category.getParentId() == id) results = true;
		}
		return results;
	}
}
