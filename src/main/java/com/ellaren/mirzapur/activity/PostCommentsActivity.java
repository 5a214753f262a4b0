/*
 * Shows the comments of one post page by page and lets the user add a comment through a dialog.
 * onCreate reads the post id, creates the binding, wires the listeners and then requests page 1.
 * When the outer scroll view reaches the bottom, the next page is requested, but only while
 * hasMore is true and loading is false. The scroll listener, the loadComments callbacks and
 * pageNotLoaded all share the page, loading and hasMore fields. A successful post resets paging
 * and reloads from page 1.
 */
package com.ellaren.mirzapur.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityPostCommentsBinding;
import unnamed.ApiClient;
import unnamed.CommentDialogBinding;
import unnamed.Comment;
import unnamed.CommentsAdapter;
import unnamed.PrefManager;
import unnamed.RequestParams;
import unnamed.NetworkUtils;
import unnamed.ToolbarLayoutBinding;
import unnamed.UiUtils;

public class PostCommentsActivity extends BaseActivity {

    private ActivityPostCommentsBinding binding;
    private CommentDialogBinding dialogBinding;
    private Dialog commentDialog;
    private CommentsAdapter adapter;
    /**
     * Created in readIntentExtras before setupRecyclerView hands it to the adapter. loadComments
     * clears it for page 1, appends each later page to it, and then notifies the adapter.
     */
    private List<Comment> comments;

    /**
     * postId stays 0 when the intent carries no post_id. page holds the last requested page: it is
     * raised before a scroll-triggered request and lowered again by pageNotLoaded.
     */
    private int postId = 0, page = 1;

    /**
     * loading makes the listener ignore repeated scroll events while a page is in flight. hasMore
     * starts false, so scrolling requests nothing until a non-empty page has arrived.
     */
    private Boolean loading = false, hasMore = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. readIntentExtras creates the list that setupRecyclerView gives to the
        // adapter. setupToolbar sets the content view and assigns binding, so it must run before
        // setupClickListeners and setupRecyclerView, which both read binding.
        readIntentExtras();
        setupToolbar();
        setupClickListeners();
        setupRecyclerView();
        // API
        loadComments(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupClickListeners() {

        binding.addCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new CommentsAdapter(this, comments);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The RecyclerView sits inside the NestedScrollView, which does the scrolling. For that
        // reason the paging listener on the next lines is attached to the scroll view, not to the
        // list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.nestedScrollView.setOnScrollChangeListener(createScrollListener());
    }

    /*
     * Extract data from intents
     * */
    private void readIntentExtras() {
        comments = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing bundle or key leaves postId at 0, and that 0 is still sent with both the
            // load and post requests.
            if (bundle.containsKey("post_id")) {
                postId = bundle.getInt("post_id");
            }
        }
    }

    private void setupToolbar() {
        // Besides setting up the toolbar, this is where the activity's layout is inflated and
        // binding is first assigned.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_comments_layout);
        ToolbarLayoutBinding toolbarBinding = binding.toolbarLayout;
        setupToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, getString(R.string.toolbar_comments));
    }

    //show comment dialog
    private void showCommentDialog() {
        // Each tap builds a new Dialog and binding. The fields point at the latest pair, which
        // postComment's callbacks dismiss.
        commentDialog = new Dialog(this);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_post_comment_layout, null, false);
        commentDialog.setContentView(dialogBinding.getRoot());
        commentDialog.setCanceledOnTouchOutside(true);
        // The window's current attributes are copied and then only the size is changed: full width
        // and content height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(commentDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        commentDialog.getWindow().setAttributes(layoutParams);

        String name, email;
        // These are the values saved when the user last submitted a form that passed validation.
        name = PrefManager.getInstance(getApplicationContext()).getString("name");
        email = PrefManager.getInstance(getApplicationContext()).getString("email");

        dialogBinding.etFullName.setText(name);
        dialogBinding.etEmail.setText(email);

        dialogBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fullName, emailAddress, commentText;

                fullName = dialogBinding.etFullName.getText().toString().trim();
                emailAddress = dialogBinding.etEmail.getText().toString().trim();
                commentText = dialogBinding.etComment.getText().toString().trim();

                // Fields are checked in order: name, email, then comment. Only the first empty
                // field gets an error and focus. A field counts as empty only when trimming leaves
                // nothing, so "  " fails.
                if (fullName.isEmpty() && fullName.length() == 0) {
                    dialogBinding.etFullName.setError(getString(R.string.full_name_empty_msg));
                    dialogBinding.etFullName.requestFocus();
                } else if (emailAddress.isEmpty() && emailAddress.length() == 0) {
                    dialogBinding.etEmail.setError(getString(R.string.email_address_empty_msg));
                    dialogBinding.etEmail.requestFocus();
                } else if (commentText.isEmpty() && commentText.length() == 0) {
                    dialogBinding.etComment.setError(getString(R.string.comment_content_empty_msg));
                    dialogBinding.etComment.requestFocus();
                } else {

                    // Comment post to server
                    postComment(fullName, emailAddress, commentText);
                    // Name and email are stored as soon as validation passes, before the server
                    // answers, so they prefill the next dialog even if the post fails.
                    PrefManager.getInstance(getApplicationContext()).putString("name", fullName);
                    PrefManager.getInstance(getApplicationContext()).putString("email", emailAddress);
                }
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog. Typed text is not kept, because the next tap
                // builds a fresh dialog.
                commentDialog.dismiss();
            }
        });
        commentDialog.show();
    }

    private NestedScrollView.OnScrollChangeListener createScrollListener() {
        return new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once the bottom is reached
                if (scrollY > 0 && !v.canScrollVertically(View.FOCUS_DOWN) && hasMore && !loading) {
                    // Setting loading before the request blocks further scroll events from
                    // starting another load until the callbacks or pageNotLoaded clear it.
                    loading = true;
                    binding.loadMoreProgress.setVisibility(View.VISIBLE);
                    // Example: page goes from 2 to 3 and page 3 is requested. If that fails,
                    // pageNotLoaded sets page back to 2, and the next bottom scroll asks for 3
                    // again.
                    page = page + 1;
                    loadComments(page);
                }
            }
        };
    }

    /*
     * API
     * */
    private void loadComments(int page) {

        // Display page loader on first time when activity started
        if (NetworkUtils.isConnected()) {

            // Page 1 is a full reload. The list, empty view and button are hidden, the loader is
            // shown and old comments are cleared, so a reload after posting replaces the list
            // instead of duplicating it.
            if (page == 1) {
                // hide recycler view
                binding.addCommentButton.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.pageLoader.loaderView.setVisibility(View.VISIBLE);
                comments.clear();
            }

            HashMap<String, String> params = RequestParams.getCommentsParams(postId, page);
            ApiClient.getInstance().getApiService().getComments(params)
                    .enqueue(new Callback<List<Comment>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<Comment>> call, @NonNull Response<List<Comment>> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    // Any non-empty page sets hasMore, so another page is
                                    // requested on the next bottom scroll. Paging stops only on an
                                    // empty page or a 400 response.
                                    if (response.body().size() > 0) {
                                        hasMore = true;
                                        comments.addAll(response.body());
                                        adapter.notifyDataSetChanged();

                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.pageLoader.loaderView.setVisibility(View.GONE);
                                    } else {
                                        // show empty case
                                        if (comments.size() == 0) {
                                            // The empty view appears only when nothing has loaded
                                            // at all. An empty later page just ends paging and
                                            // leaves the list visible. removeAllViews keeps
                                            // repeated reloads from stacking empty views.
                                            binding.emptyLayout.removeAllViews();
                                            binding.emptyLayout.addView(createEmptyView(PostCommentsActivity.this, getString(R.string.no_data)));
                                            binding.emptyLayout.setVisibility(View.VISIBLE);

                                            binding.pageLoader.loaderView.setVisibility(View.GONE);
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }
                                        hasMore = false;
                                    }
                                    loading = false;
                                    binding.loadMoreProgress.setVisibility(View.GONE);
                                    binding.addCommentButton.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A 400 ends paging: hasMore becomes false, and page stays on the
                                // number that was requested.
                                if (response.code() == 400) {
                                    hasMore = false;
                                    binding.loadMoreProgress.setVisibility(View.GONE);
                                } else {
                                    // Any other error code is handled like a network failure: the
                                    // page number is rolled back and a toast is shown.
                                    pageNotLoaded(page);
                                    UiUtils.showToast(activity, getString(R.string.failed_msg));
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<Comment>> call, @NonNull Throwable t) {
                            pageNotLoaded(page);
                            UiUtils.showToast(activity, getString(R.string.failed_msg));
                        }
                    });
        } else {
            // When offline, no request is sent. Calling pageNotLoaded still rolls back the page
            // number that the scroll listener raised.
            pageNotLoaded(page);
        }
     // Connection status is shown after every call, whether or not a request was sent.
     UiUtils.showConnectionStatus(activity, binding.getRoot());
    }

    /** A page that failed or was not sent is asked for again on the next scroll. */
    private void pageNotLoaded(int page) {
        loading = false;
        // The parameter shadows the field, hence this.page. Page 1 is never lowered, so the
        // counter stays at 1 or above. Example: a failed page 1 leaves page at 1.
        if (page > 1) this.page = page - 1;
        binding.loadMoreProgress.setVisibility(View.GONE);
        binding.pageLoader.loaderView.setVisibility(View.GONE);
        binding.addCommentButton.setVisibility(View.VISIBLE);
    }

    // Comment post
    private void postComment(String name, String email, String comment) {

        // When offline, nothing is sent and the comment dialog stays open. Only the connection
        // status below is shown.
        if (NetworkUtils.isConnected()) {
            progressDialog.show();
            HashMap<String, String> postParams = RequestParams.getPostCommentParams(postId, name, email, comment);
            ApiClient.getInstance().getApiService().postComment(postParams)
                    .enqueue(new Callback<Comment>() {
                        @Override
                        public void onResponse(@NonNull Call<Comment> call, @NonNull Response<Comment> response) {
                            if (response.isSuccessful()) {
                                // After a successful post, the list is reloaded from the first
                                // page so the new comment can appear, and paging starts over.
                                page = 1;
                                loadComments(1);
                                UiUtils.showToast(PostCommentsActivity.this, getString(R.string.comment_success_msg));
                            } else {
                                UiUtils.showToast(PostCommentsActivity.this, getString(R.string.failed_msg));
                            }
                            // Both dialogs close on any server answer, whether it succeeded or
                            // not, so a rejected comment's text is not kept.
                            progressDialog.dismiss();
                            commentDialog.dismiss();
                        }

                        @Override
                        public void onFailure(@NonNull Call<Comment> call, @NonNull Throwable t) {
                            // A transport failure also closes both dialogs before the failure
                            // toast is shown.
                            progressDialog.dismiss();
                            commentDialog.dismiss();
                            UiUtils.showToast(PostCommentsActivity.this, getString(R.string.failed_msg));
                        }
                    });
        }
        UiUtils.showConnectionStatus(activity, binding.getRoot());
    }
}
