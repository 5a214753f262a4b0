/*
 * Shows a single post that it fetches from the API using the id passed in the intent. onCreate
 * reads the id, inflates the layout, sets up the toolbar and the three click targets, loads two
 * banner ads and then calls loadPost. When the response arrives, showPost stores the post and
 * fills the title, date, author, image and web content. Until a post has been stored, share and
 * save clicks do nothing. The comments button needs only the id, so it works from the start.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AdLoader;
import unnamed.ApiClient;
import unnamed.DateFormatter;
import unnamed.NetworkUtils;
import unnamed.Post;
import unnamed.PostDetailBinding;
import unnamed.UiUtils;

/**
 * One post, loaded by its "post_id": title, date, author, featured image and HTML content, with
 * share, save (the fab) and comments (the action button).
 */
public class PostDetailActivity extends BaseActivity implements View.OnClickListener {

    private PostDetailBinding binding;
    private Post post;
    /**
     * Defaults to 0 when the intent has no "post_id" extra. It is still sent as is to the API and
     * to the comments screen.
     */
    private int postId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postId = getIntent().getIntExtra("post_id", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_detail_layout);
        // The title shown in the toolbar comes from the caller's "page_title" extra, not from the
        // loaded post. It therefore appears before the request returns.
        setupToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, UiUtils.formatTitle(getIntent().getStringExtra("page_title")));
        binding.shareButton.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        AdLoader.getInstance(getApplicationContext()).loadBanner(binding.topAdView);
        AdLoader.getInstance(getApplicationContext()).loadBanner(binding.bottomAdView);
        // Runs last, so the binding and the listeners exist before any response can call showPost.
        loadPost();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Identity comparison with the bound views decides which of the three registered buttons
        // was clicked.
        if (view == binding.actionButton) {
            startActivity(new Intent(this, PostCommentsActivity.class).putExtra("post_id", postId));
        } else if (post != null) {
            // The fab saves the post, and every other click that reaches here (the share button)
            // shares it. Both are skipped while post is still null.
            if (view == binding.fab) savePost(post);
            else sharePost(post);
        }
    }

    private void loadPost() {
        // When offline, no request is sent and the progress dialog never shows. The connection
        // status below is the only feedback.
        if (NetworkUtils.isConnected()) {
            progressDialog.show();
            ApiClient.getInstance().getApiService().getPost(postId).enqueue(new Callback<Post>() {
                @Override
                public void onResponse(@NonNull Call<Post> call, @NonNull Response<Post> response) {
                    progressDialog.dismiss();
                    // A non-2xx code and an empty body are treated alike: the dialog closes and
                    // the failure toast shows.
                    if (response.isSuccessful() && response.body() != null) showPost(response.body());
                    else UiUtils.showToast(context, getString(R.string.failed_msg));
                }

                @Override
                public void onFailure(@NonNull Call<Post> call, @NonNull Throwable t) {
                    progressDialog.dismiss();
                    UiUtils.showToast(context, getString(R.string.failed_msg));
                }
            });
        }
        // Runs right after the request is queued, or after it is skipped, not when the response
        // comes back.
        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    private void showPost(Post post) {
        this.post = post;
        binding.titleText.setText(UiUtils.stripHtml(post.getTitle().getRendered()));
        binding.dateText.setText(DateFormatter.format(post.getDateGmt()));
        // Author and featured media are read only when the embedded block exists. From each list,
        // only the first entry is used, and only when the list is not empty.
        if (post.getEmbedded() != null) {
            if (post.getEmbedded().getAuthor().size() > 0) binding.subtitleText.setText(post.getEmbedded().getAuthor().get(0).getName());
            if (post.getEmbedded().getFeaturedMedia().size() > 0) {
                Picasso.get().load(post.getEmbedded().getFeaturedMedia().get(0).getSourceUrl())
                        .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.backImage);
            }
        }
        // The post's link serves as the base URL, so relative links and images in the rendered
        // HTML resolve against the post's own address.
        binding.webView.loadDataWithBaseURL(post.getLink(), post.getContent().getRendered(), "text/html", "UTF-8", null);
    }
}
