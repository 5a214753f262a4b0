/*
 * Shows the direct child categories of one category, whose id and title come from the intent
 * extras, and sends a tap either one level deeper into this same screen or to that category's
 * posts. onCreate runs its steps in a fixed order: extras first, then the layout, then an adapter
 * over subCategories, then the tap handler, and last the network load. The load keeps the full
 * response in allCategories and copies only the children of categoryId into subCategories, which
 * the adapter displays. The tap handler then searches allCategories to decide whether the tapped
 * category has children of its own.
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

import unnamed.ApiClient;
import unnamed.CategoryAdapter;
import unnamed.Category;
import unnamed.LayoutType;
import unnamed.NetworkUtils;
import unnamed.OnItemClickListener;
import unnamed.RequestParams;
import unnamed.SubCategoryBinding;
import unnamed.ToolbarLayoutBinding;
import unnamed.UiUtils;

public class SubCategoryActivity extends BaseActivity {

    private SubCategoryBinding binding;
    private CategoryAdapter adapter;
    /**
     * The list handed to the adapter when it is built; loadCategories refills this same instance
     * and then calls notifyDataSetChanged.
     */
    private List<Category> subCategories;
    /**
     * Full response from the last load, kept so hasSubCategories can look for children of a tapped
     * row.
     */
    private List<Category> allCategories;

    private String pageTitle;
    /**
     * Stays 0 when the extra is missing, and 0 matches nothing because both filters require an id
     * above 0.
     */
    private int categoryId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first: it creates both lists that the adapter and callbacks use, and sets
        // pageTitle before initViews hands it to the toolbar.
        readIntentExtras();
        initViews();
        // Needs binding from initViews; setupClickListener after it needs the adapter created
        // here.
        setupRecyclerView();
        setupClickListener();
        loadCategories();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes only this level, so nested instances unwind one at
                // a time.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subcategory_list_layout);

        ToolbarLayoutBinding toolbarBinding = binding.toolbarLayout;
        setupToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, pageTitle);
    }

    private void setupClickListener() {
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                Bundle bundle = new Bundle();
                // A category with children opens another SubCategoryActivity one level deeper; a
                // leaf opens its posts in a linear layout. Both screens get the same page_title
                // and category_id keys that readIntentExtras reads.
                if (hasSubCategories(subCategories.get(pos).getId())) {
                    bundle.putString("page_title", subCategories.get(pos).getName());
                    bundle.putInt("category_id", subCategories.get(pos).getId());
                    startActivity(new Intent(SubCategoryActivity.this, SubCategoryActivity.class).putExtras(bundle));
                } else {
                    bundle.putString("page_title", subCategories.get(pos).getName());
                    bundle.putInt("category_id", subCategories.get(pos).getId());
                    bundle.putSerializable("layout_type", LayoutType.LINEAR);
                    startActivity(new Intent(SubCategoryActivity.this, CategoryPostsActivity.class).putExtras(bundle));
                }
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new CategoryAdapter(this, subCategories);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadCategories() {
        if (NetworkUtils.isConnected()) {
            // The list stays hidden until a response contains at least one category; an empty or
            // failed load leaves it hidden.
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressLayout.progressBar.setVisibility(View.VISIBLE);

            HashMap<String, String> params = RequestParams.forCategories(true,
                    99);
            // Asynchronous, so the hidden list and visible spinner set above last until one of the
            // callbacks runs.
            Call<List<Category>> call = ApiClient.getInstance().getApiService().getCategories(params);
            call.enqueue(new Callback<List<Category>>() {
                @Override
                public void onResponse(@NonNull Call<List<Category>> call, @NonNull Response<List<Category>> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Both lists are emptied before the refill so a repeated load does not
                            // duplicate rows.
                            subCategories.clear();
                            allCategories.clear();

                            allCategories.addAll(response.body());

                            if (allCategories != null && allCategories.size() > 0) {
                                // keep only the direct children of the current category
                                for (Category c : allCategories) {
                                    // Only direct children are kept: with categoryId 5 and parent
                                    // ids 5, 5 and 7 in the response, two rows are shown and
                                    // grandchildren are left out.
                                    if (categoryId > 0 && c.getParentId() == categoryId) {
                                        subCategories.add(c);
                                    }
                                }

                                adapter.notifyDataSetChanged();
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A non-success HTTP status shows a toast; the spinner is hidden after
                        // this in every response case.
                        UiUtils.showToast(context, getString(R.string.failed_msg));
                    }
                    binding.progressLayout.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<List<Category>> call, @NonNull Throwable t) {
                    binding.progressLayout.progressBar.setVisibility(View.GONE);
                    UiUtils.showToast(context, getString(R.string.failed_msg));
                }
            });
        }
        // Called on every load, connected or not; when connected, it runs while the request is
        // still pending.
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    private void readIntentExtras() {
        subCategories = new ArrayList<>();
        allCategories = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("page_title")) {
                pageTitle = bundle.getString("page_title");
            }

            if (bundle.containsKey("category_id")) {
                categoryId = bundle.getInt("category_id");
            }
        }
    }

    /**
     * Scans allCategories for any entry whose parent is id. For id 0 or below, or before a load
     * has filled the list, the result is false, which sends the tap to the posts screen.
     */
    private boolean hasSubCategories(int id) {
        boolean isSubCategoryFound = false;
        for (Category c : allCategories) {
            if (id > 0 && c.getParentId() == id) {
                isSubCategoryFound = true;
            }
        }
        return isSubCategoryFound;
    }
}
