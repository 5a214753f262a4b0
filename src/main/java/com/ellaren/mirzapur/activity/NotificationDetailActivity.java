/*
 * Shows one notification passed in as a Parcelable extra: its optional image, and its title and
 * message with HTML stripped. A button opens either the linked post or the linked web page, chosen
 * by the notification's type. Opening this screen also marks the notification as read in the
 * database. Each button forwards the title, plus either the post id or the URL, as extras to the
 * next activity.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import unnamed.ActivityNotificationDetailBinding;
import unnamed.AdLoader;
import unnamed.AppNotification;
import unnamed.DatabaseTask;
import unnamed.NotificationTask;
import unnamed.ToolbarLayoutBinding;
import unnamed.UiUtils;

public class NotificationDetailActivity extends BaseActivity {

    private AppNotification notification;
    private ActivityNotificationDetailBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before setupViews, because binding the views needs the notification.
        readExtras();
        setupViews();
        setupClickListeners();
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

    private void setupClickListeners() {
        binding.openPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("page_title", notification.getTitle());
                bundle.putInt("post_id", notification.getPostId());
                startActivity(new Intent(NotificationDetailActivity.this, PostDetailActivity.class).putExtras(bundle));
            }
        });

        binding.openUrlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("page_title", notification.getTitle());
                bundle.putString("web_url", notification.getUrl());
                // Only this path sets the from_notification flag; the post button sends just the
                // title and post id.
                bundle.putBoolean("from_notification", true);
                startActivity(new Intent(NotificationDetailActivity.this, WebContentActivity.class).putExtras(bundle));
            }
        });
    }

    private void readExtras() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if(bundle.containsKey("notification_detail")) notification = bundle.getParcelable("notification_detail");
        }
    }

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail_layout);
        ToolbarLayoutBinding toolbarBinding = binding.toolbarLayout;
        setupToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, getString(R.string.toolbar_notification_detail));
        bindNotification();

        AdLoader.getInstance(getApplicationContext()).loadBanner(binding.adContainer);
    }

    private void bindNotification() {
        String title = notification.getTitle();
        String message = notification.getMessage();
        String imageUrl = notification.getImageUrl();
        String type = notification.getType();
        String postUrl = notification.getUrl();
        int postId = notification.getPostId();

        // A null or empty URL hides the image view instead of starting a load.
        if(imageUrl != null && !imageUrl.isEmpty()) {
            RequestCreator picassoBuilder = Picasso.get().load(imageUrl);
            // The same placeholder drawable is shown while loading and if the load fails.
            picassoBuilder.placeholder(context.getResources().getDrawable(R.drawable.image_placeholder));
            picassoBuilder.error(context.getResources().getDrawable(R.drawable.image_placeholder));
            picassoBuilder.into(binding.imageView);
            binding.imageView.setVisibility(View.VISIBLE);
        } else binding.imageView.setVisibility(View.GONE);

        binding.titleText.setText(UiUtils.stripHtml(title));
        binding.messageText.setText(UiUtils.stripHtml(message));

        // Example: type notification_post with postId 42 shows the post button, while postId 0 or
        // any other type hides it.
        if(type.equals("notification_post") && postId > 0) binding.openPostButton.setVisibility(View.VISIBLE);
        else binding.openPostButton.setVisibility(View.GONE);

        // Only notification_url with a non-empty URL shows the link button, so a single type never
        // shows both buttons.
        if(type.equals("notification_url") && !postUrl.isEmpty()) binding.openUrlButton.setVisibility(View.VISIBLE);
        else binding.openUrlButton.setVisibility(View.GONE);

        // Runs once per screen creation, after the views are filled.
        markAsRead();
    }

    private void markAsRead() {
        // Only the database row is updated here; the notification list picks up the change when it
        // reloads on resume.
        NotificationTask task = new NotificationTask(this);
        task.execute(DatabaseTask.MARK_READ, notification.getId());
    }
}
