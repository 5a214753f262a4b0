/*
 * Fills comment rows in a RecyclerView. Each bind loads the "96" avatar with Picasso and shows the
 * author, the GMT date converted by DateFormatter, and the comment text with its HTML removed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ellaren.mirzapur.R;

import java.util.List;

/**
 * A post's comments: avatar, author, date and text.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    private Context context;
    private List<Comment> comments;

    public CommentsAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommentBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_comment_layout, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        // WordPress leaves out the avatar urls when the site shows no avatars.
        if (comment.getAuthorAvatarUrls() != null) {
            // The same placeholder is used while loading and on error, so the previous row's
            // avatar is replaced as soon as the load starts.
            Picasso.get().load(comment.getAuthorAvatarUrls().get("96"))
                    .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.binding.avatarImage);
        } else {
            // Cancelling first stops an avatar request from an earlier bind of this recycled
            // holder from landing over the placeholder.
            Picasso.get().cancelRequest(holder.binding.avatarImage);
            holder.binding.avatarImage.setImageResource(R.drawable.image_placeholder);
        }
        holder.binding.commentAuthorName.setText(comment.getAuthorName());
        // A date that cannot be parsed shows as the raw string, because DateFormatter returns its
        // input on ParseException.
        holder.binding.commentDate.setText(DateFormatter.format(comment.getDateGmt()));
        holder.binding.commentContent.setText(UiUtils.stripHtml(comment.getContent().getRendered()));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        CommentBindingBase binding;

        CommentViewHolder(@NonNull CommentBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
