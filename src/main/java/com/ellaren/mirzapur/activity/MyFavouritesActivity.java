/*
 * Shows the user's saved bookmarks in a two-column staggered grid, read from the local database
 * through a BookmarkTask each time the screen resumes. One list instance is created first and
 * handed to the adapter. Every later load or removal edits that same list in place and notifies
 * the adapter. Tapping a card opens the post detail screen with its title and post id, and tapping
 * its remove control deletes it from the database and from the grid. When a load returns an empty
 * list, the grid is hidden and a generated empty-state view is shown instead.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;
import com.ellaren.mirzapur.database.helpers.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMyFavouritesBinding;
import unnamed.AdLoader;
import unnamed.Bookmark;
import unnamed.BookmarkAdapter;
import unnamed.BookmarkTask;
import unnamed.DatabaseTask;
import unnamed.OnItemClickListener;
import unnamed.ToolbarLayoutBinding;

public class MyFavouritesActivity extends BaseActivity {

    /**
     * Shared with the adapter by reference, so it is cleared and refilled rather than reassigned.
     */
    private List<Bookmark> bookmarks;
    ActivityMyFavouritesBinding binding;
    BookmarkAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before setupRecycler passes it to the adapter, and the binding must
        // exist before the recycler and click listener are set up.
        initBookmarks();
        setupBinding();
        setupRecycler();
        setItemListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the grid each time the screen returns to
        // the foreground, including the first start.
        loadBookmarks();
    }

    private void initBookmarks() {
        bookmarks = new ArrayList<>();
    }

    private void setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_favourites_layout);
        ToolbarLayoutBinding toolbarBinding = binding.toolbar;
        setupToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, getString(R.string.toolbar_bookmarks));

        AdLoader.getInstance(getApplicationContext()).initialize();
        AdLoader.getInstance(getApplicationContext()).loadBanner(binding.adContainer);
    }

    private void setupRecycler() {
        adapter = new BookmarkAdapter(this, bookmarks);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }

    private void setItemListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Both the card and its remove control report through this one listener; the
                // clicked view's id tells them apart, and any other id is ignored.
                switch (view.getId()) {
                    case R.id.parent_view:
                        Bundle bundle = new Bundle();
                        bundle.putString("page_title", bookmarks.get(position).getTitle());
                        bundle.putInt("post_id", bookmarks.get(position).getPostId());
                        startActivity(new Intent(MyFavouritesActivity.this, PostDetailActivity.class).putExtras(bundle));
                        break;
                    case R.id.remove_product:
                        removeBookmark(position);
                        break;
                }
            }
        });
    }

    private void loadBookmarks() {
        BookmarkTask task = new BookmarkTask(this);
        task.execute(DatabaseTask.LIST);
        task.setCallback(new ResultCallback() {
            @Override
            public void onResult(Object data) {
                // A null result leaves the grid and the empty view exactly as they were.
                if(data != null) {
                    List<Bookmark> temp = (List<Bookmark>) data;
                    if(temp.size() > 0) {
                        bookmarks.clear();
                        bookmarks.addAll(temp);
                        adapter.notifyDataSetChanged();

                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // Old empty views are removed first so that repeated empty loads don't
                        // stack copies.
                        binding.emptyView.removeAllViews();
                        binding.emptyView.addView(BaseActivity.createEmptyView(MyFavouritesActivity.this, getString(R.string.no_bookmarks)));

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The item is removed locally and animated out at once, then the list is reloaded from the
     * database; removing the last bookmark makes the reload come back empty and switch to the
     * empty view.
     */
    private void removeBookmark(int position) {
        Bookmark bookmark = bookmarks.get(position);
        BookmarkTask task = new BookmarkTask(this);
        task.execute(DatabaseTask.DELETE, bookmark.getPostId());
        bookmarks.remove(position);
        adapter.notifyItemRemoved(position);
        loadBookmarks();
    }
}
