/*
 * Shows posts in a grid of cards, each with an image and a stripped title. onCreateViewHolder
 * inflates a card binding, and onBindViewHolder fills it from the post at that index. The holder
 * reports card clicks to the listener set through setItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ellaren.mirzapur.R;

import java.util.List;

/**
 * Grid of post cards (image and title); a click on the card reports its position.
 */
public class PostGridAdapter extends RecyclerView.Adapter<PostGridAdapter.PostViewHolder> {

    private Context context;
    /**
     * Held by reference and never replaced, so it must be non-null and changes made by the caller
     * show after a notify call.
     */
    private List<Post> posts;
    private OnItemClickListener itemClickListener;

    public PostGridAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PostCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_post_grid_layout, parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        Post post = posts.get(position);
        // Only the first featured media item is used; without one, the placeholder is shown
        // instead.
        if (post.getEmbedded().getFeaturedMedia().size() > 0) {
            // The placeholder also serves as the error image, so a failed load looks the same as a
            // pending one.
            Picasso.get().load(post.getEmbedded().getFeaturedMedia().get(0).getSourceUrl())
                    .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.binding.imageView);
        } else {
            // Cancels any load still running for this recycled view, so an earlier post's image
            // cannot land on this card later.
            Picasso.get().cancelRequest(holder.binding.imageView);
            holder.binding.imageView.setImageResource(R.drawable.image_placeholder);
        }
        // The rendered title carries HTML, which is stripped before display.
        holder.binding.label.setText(UiUtils.stripHtml(post.getTitle().getRendered()));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The grid card has no menu view, so nothing opens a menu here. */
    public void setMenuListener(OnItemMenuClickListener listener) {
    }

    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PostCardBinding binding;

        PostViewHolder(@NonNull PostCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Uses the position at click time, not at bind time, so the reported index stays
                // current after items move.
                itemClickListener.onItemClick(getLayoutPosition(), v);
            }
        }
    }
}
