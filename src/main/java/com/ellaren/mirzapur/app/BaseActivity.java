/*
 * Holds what the app's screens share: subclasses call super.onCreate first, which sets context,
 * activity and a non-cancelable progress dialog that they use later. A screen then calls
 * setupToolbar for a plain up-arrow bar or setupDrawer for the navigation drawer. In the drawer,
 * the four home templates replace the current screen and the other items open on top of it. The
 * unread badge is filled through a NotificationTask callback. savePost and sharePost build a
 * bookmark or a share intent from the post's title, link and first featured image.
 */
package com.ellaren.mirzapur.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.activity.BlogTemplateActivity;
import com.ellaren.mirzapur.activity.CategoryActivity;
import com.ellaren.mirzapur.activity.FeedTemplateActivity;
import com.ellaren.mirzapur.activity.MyFavouritesActivity;
import com.ellaren.mirzapur.activity.NewsTemplateActivity;
import com.ellaren.mirzapur.activity.NotificationActivity;
import com.ellaren.mirzapur.activity.StoryTemplateActivity;
import com.ellaren.mirzapur.database.helpers.ResultCallback;
import com.google.android.material.navigation.NavigationView;

import unnamed.Bookmark;
import unnamed.BookmarkTask;
import unnamed.DatabaseTask;
import unnamed.NotificationTask;
import unnamed.Post;
import unnamed.UiUtils;

/**
 * The screens' common parts: toolbar, drawer, unread badge, saving and sharing a post.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it is null in a subclass until super.onCreate has run.
     */
    protected Context context;
    protected Activity activity;
    /**
     * Made non-cancelable, so only code can close it. PostDetailActivity dismisses it in both of
     * its request callbacks.
     */
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    /** The toolbar as action bar, with the title in its own text view and the up arrow. */
    public void setupToolbar(Toolbar toolbar, TextView titleView, String title) {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar. The built-in title is hidden because titleView shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleView.setText(title);
    }

    /** The drawer toggle on the toolbar; a drawer item opens its screen, a home template in place of this one. */
    public void setupDrawer(final DrawerLayout drawerLayout, NavigationView navigationView, Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Registering the toggle as a drawer listener and then syncing it keeps the toolbar icon
        // in step with whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                drawerLayout.closeDrawer(GravityCompat.START);
                Class<?> screen = null;
                // For an item id with no case below, screen stays null and nothing starts, but the
                // drawer has already closed.
                boolean home = true; // a home template replaces this screen
                switch (item.getItemId()) {
                    case R.id.nav_news: screen = NewsTemplateActivity.class; break;
                    case R.id.nav_blog: screen = BlogTemplateActivity.class; break;
                    case R.id.nav_story: screen = StoryTemplateActivity.class; break;
                    case R.id.nav_feed: screen = FeedTemplateActivity.class; break;
                    case R.id.nav_categories: screen = CategoryActivity.class; home = false; break;
                    case R.id.nav_bookmarks: screen = MyFavouritesActivity.class; home = false; break;
                    case R.id.nav_notifications: screen = NotificationActivity.class; home = false; break;
                }
                // Choosing the item for the screen already showing only closes the drawer. For
                // example, nav_story inside StoryTemplateActivity starts nothing.
                if (screen != null && screen != BaseActivity.this.getClass()) {
                    startActivity(new Intent(BaseActivity.this, screen));
                    // A home template closes the screen it came from, so back from the new home
                    // does not return here. Categories, bookmarks and notifications stay on top of
                    // this screen.
                    if (home) finish();
                }
                // Returning true marks the tapped item as selected in the drawer.
                return true;
            }
        });
    }

    public void setRefreshEnabled(SwipeRefreshLayout refreshLayout, boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    /** Shows the number of unseen notifications on the badge, which hides at 0. */
    public void updateNotificationCount(final TextView badge) {
        NotificationTask task = new NotificationTask(this);
        task.setCallback(new ResultCallback() {
            @Override
            public void onResult(Object data) {
                // A null result counts as 0. Any other result is cast to Integer.
                int count = data == null ? 0 : (Integer) data;
                badge.setText(String.valueOf(count));
                badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The count arrives through the callback above, not as a return value, so the badge
        // changes only when the task reports.
        task.execute(DatabaseTask.UNSEEN_COUNT);
    }

    public void savePost(Post post) {
        // Uses the first featured image's URL, or null when the embedded block is missing or has
        // no media.
        String imageUrl = post.getEmbedded() != null && post.getEmbedded().getFeaturedMedia().size() > 0
                ? post.getEmbedded().getFeaturedMedia().get(0).getSourceUrl() : null;
        new BookmarkTask(this).insert(new Bookmark(post.getId(), UiUtils.stripHtml(post.getTitle().getRendered()), imageUrl));
        UiUtils.showToast(this, getString(R.string.post_saved));
    }

    public void sharePost(Post post) {
        String title = UiUtils.stripHtml(post.getTitle().getRendered());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text is the plain title, a newline and the link. Example: title "A" and link L give
        // "A\nL".
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + post.getLink());
        // Wrapping the intent in a chooser shows the list of share targets, titled with the share
        // string.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    /** A centred line of text for an empty list. */
    public static View createEmptyView(Context context, String message) {
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, so these values are not scaled by screen density.
        textView.setPadding(32, 64, 32, 64);
        return textView;
    }
}
