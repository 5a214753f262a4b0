/*
 * Shows a list of posts as cards in a RecyclerView, each row with its HTML-stripped title, the GMT
 * date run through DateFormatter, the first featured image loaded by Picasso and a comment count
 * fetched from the WordPress comments API. Rows are inflated through data binding, and
 * onBindViewHolder fills them and starts the comment request. The request tags the count view with
 * the post id so that an answer arriving after the row was recycled is dropped. Card taps and
 * overflow-menu picks go to optional listeners set after construction, which receive the row
 * position.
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

public class CategoryPostAdapter extends RecyclerView.Adapter<CategoryPostAdapter.PostViewHolder> {

    private Context context;
    /**
     * The list is kept as passed, not copied, so getItemCount and every bind read the caller's
     * current contents.
     */
    private List<Post> posts;
    /**
     * Both listeners may stay null, in which case taps and menu picks are ignored.
     */
    private OnItemClickListener itemClickListener;
    private OnItemMenuClickListener menuListener;

    public CategoryPostAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        PostItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_category_linear_post_list_layout, parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, final int position) {
        int postId = posts.get(position).getId();
        String title = posts.get(position).getTitle().getRendered();
        String date = DateFormatter.format(posts.get(position).getDateGmt());

        // Each bind starts a new request; a recycled holder shows only the count of the post it
        // holds now, not that of an older request that finishes later.
        loadCommentCount(holder, postId);

        // When there is no featured media the placeholder is shown, so a recycled row does not
        // keep the previous post's picture.
        if (posts.get(position).getEmbedded().getFeaturedMedia().size() > 0) {
            // Only the first featured-media entry is used, however many the post has.
            String image = posts.get(position).getEmbedded().getFeaturedMedia().get(0).getSourceUrl();
            RequestCreator requestCreator = Picasso.get().load(image);
            // The same placeholder drawable shows while the image loads and replaces it if loading
            // fails.
            requestCreator.placeholder(context.getResources().getDrawable(R.drawable.image_placeholder));
            requestCreator.error(context.getResources().getDrawable(R.drawable.image_placeholder));
            requestCreator.into(holder.binding.image);
        } else {
            Picasso.get().cancelRequest(holder.binding.image);
            holder.binding.image.setImageResource(R.drawable.image_placeholder);
        }
        // The title arrives as rendered HTML, so tags are removed before it is shown as plain
        // text.
        holder.binding.title.setText(UiUtils.stripHtml(title));
        holder.binding.date.setText(date);
        holder.binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new menu and popup are built on each tap of the menu icon, inflated from
                // recycler_item_menu.
                MenuBuilder menuBuilder = new MenuBuilder(context);
                MenuInflater inflater = new MenuInflater(context);
                // The wrapper applies the PopupMenu style to the popup only, leaving the adapter's
                // context untouched.
                Context wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                inflater.inflate(R.menu.recycler_item_menu, menuBuilder);
                MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, v);
                // Forces icons to show, which popup menus otherwise omit.
                optionsMenu.setForceShowIcon(true);
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        if (menuListener != null) {
                            // Passes the position this row had when it was bound, together with
                            // the chosen item.
                            menuListener.onMenuItemClick(position, item);
                        }
                        // Returning true tells the menu the selection was handled.
                        return true;
                    }
                    @Override
                    public void onMenuModeChange(MenuBuilder menu) { }
                });
                optionsMenu.show();
            }
        });
    }

    private void loadCommentCount(final PostViewHolder holder, final int postId) {
        // The tag is set before the connectivity check, so even offline an earlier pending request
        // for another post finds a mismatch when it answers.
        holder.binding.commentCount.setTag(postId);
        // When offline, no request is made and the count text keeps whatever it showed before.
        if (NetworkUtils.isConnected()) {

            HashMap<String, String> queryMap = RequestParams.getCommentParams(postId);
            WordPressApi apiService = ApiClient.getInstance().getApiService();
            Call<List<Comment>> call = apiService.getComments(queryMap);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callback on the main thread, so the views can be updated there.
            call.enqueue(new Callback<List<Comment>>() {
                @Override
                public void onResponse(@NonNull Call<List<Comment>> call, @NonNull Response<List<Comment>> response) {
                    // Non-successful responses and failures leave the count text as it was, and so
                    // does the answer for a post that the holder no longer shows.
                    if (response.isSuccessful() && holder.binding.commentCount.getTag().equals(postId)) {
                        // the total number of comments is reported in a response header
                        String header = response.headers().get("x-wp-total");
                        // For example, a header of "12" makes the text "12 " followed by the
                        // comments string.
                        int commentCount = Integer.parseInt(header);
                        holder.binding.commentCount.setText(commentCount + " " + context.getResources().getString(R.string.comments));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<Comment>> call, @NonNull Throwable t) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The card listener is registered once per holder, and getLayoutPosition reads the row's
     * position at tap time.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PostItemBinding binding;

        PostViewHolder(@NonNull PostItemBinding postItemBinding) {
            super(postItemBinding.getRoot());
            this.binding = postItemBinding;
            binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getLayoutPosition(), v);
            }
        }
    }

    public void setMenuListener(OnItemMenuClickListener listener) {
        menuListener = listener;
    }
}
