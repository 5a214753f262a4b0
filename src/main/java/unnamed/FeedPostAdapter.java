/*
 * RecyclerView adapter that shows posts as cards. Binding a row sets the stripped title and the
 * formatted date, loads the first featured image with Picasso, and starts an asynchronous
 * comment-count request whose result is written only if the row still shows the same post. Card
 * taps and popup menu choices go to listeners set through the two setters; either listener may be
 * null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ellaren.mirzapur.R;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedPostAdapter extends RecyclerView.Adapter<FeedPostAdapter.PostViewHolder> {

    /**
     * Kept as the caller's list, not a copy, so getItemCount and onBindViewHolder see its current
     * contents.
     */
    private List<Post> posts;
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnItemMenuClickListener menuListener;

    public FeedPostAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        return this.posts.size();
    }

    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PostItemBinding binding;

        public PostViewHolder(@NonNull PostItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getLayoutPosition is read at click time, so the reported index follows the row's
                // current place in the layout.
                itemClickListener.onItemClick(getLayoutPosition(), v);
            }
        }
    }

    private void loadCommentCount(final PostViewHolder holder, final int postId) {
        // The tag is set before any request, even offline. A callback from an earlier binding of
        // this holder then sees a different id and is dropped.
        holder.binding.commentCount.setTag(postId);
        if (NetworkUtils.isConnected()) {
            HashMap<String, String> queryParams = RequestParams.getCommentParams(postId);
            ApiClient.getInstance().getApiService().getComments(queryParams).enqueue(new Callback<List<Comment>>() {
                @Override
                public void onResponse(@NonNull Call<List<Comment>> call, @NonNull Response<List<Comment>> response) {
                    // The holder may have been rebound to another post by the time this runs, since
                    // the request is not cancelled on rebind; that post's row keeps its own count.
                    if (response.isSuccessful() && holder.binding.commentCount.getTag().equals(postId)) {
                        // The total is read from the response header rather than from the size of
                        // the returned list. A header of 12 yields 12, a space and the comments
                        // string.
                        int totalComments = Integer.parseInt(response.headers().get("x-wp-total"));
                        holder.binding.commentCount.setText(totalComments + " " + context.getResources().getString(R.string.comments));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Comment>> call, @NonNull Throwable t) {

                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new PostViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.item_blog_post_list_layout,
                parent,
                false));
    }

    public void setMenuItemClickListener(OnItemMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, final int position) {

        // position is the adapter position at bind time; the menu listener below captures the same
        // value.
        final int postId = this.posts.get(position).getId();
        final String postTitle = this.posts.get(position).getTitle().getRendered();
        final String postDate = DateFormatter.format(this.posts.get(position).getDateGmt());

        loadCommentCount(holder, postId);

        // Only the first featured media item is used; with none, no image request is made and the
        // image view shows the placeholder.
        if (this.posts.get(position).getEmbedded().getFeaturedMedia().size() > 0) {
            final String postImage = this.posts.get(position).getEmbedded().getFeaturedMedia().get(0).getSourceUrl();
            RequestCreator imageRequestCreator = Picasso.get().load(postImage);
            imageRequestCreator.placeholder(this.context.getResources().getDrawable(R.drawable.image_placeholder));
            imageRequestCreator.error(context.getResources().getDrawable(R.drawable.image_placeholder));
            // into() replaces any earlier Picasso request on this image view.
            imageRequestCreator.into(holder.binding.image);
        } else {
            // Cancelling matters for recycled holders: a load started for a previous post could
            // otherwise finish and overwrite the placeholder.
            Picasso.get().cancelRequest(holder.binding.image);
            holder.binding.image.setImageResource(R.drawable.image_placeholder);
        }
        holder.binding.title.setText(UiUtils.stripHtml(postTitle));
        holder.binding.date.setText(postDate);

        // Each bind sets a new listener that replaces the previous one. The menu therefore reports
        // the position captured at bind time, not the current layout position used for card
        // clicks.
        holder.binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuBuilder menuBuilder = new MenuBuilder(context);
                MenuInflater inflater = new MenuInflater(context);
                // The themed wrapper is used only for the popup; the menu items are inflated with
                // the plain context.
                Context mContext = new ContextThemeWrapper(context, R.style.PopupMenu);
                inflater.inflate(R.menu.recycler_item_menu, menuBuilder);
                MenuPopupHelper optionsMenu = new MenuPopupHelper(mContext, menuBuilder, view);
                optionsMenu.setForceShowIcon(true);

                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        if (menuListener != null){
                            menuListener.onMenuItemClick(position, item);
                        }
                        // Returning true marks the selection as handled even when no listener is
                        // set.
                        return true;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }
                });
                optionsMenu.show();
            }
        });

    }
}
