/*
 * Shows saved posts in a RecyclerView, with each row inflated through data binding and filled with
 * a Picasso-loaded image and a formatted title. The adapter reads from the list it was given,
 * without copying it, so whoever changes that list must notify the adapter. Each holder listens
 * for clicks on two views and passes the clicked view and its layout position to the listener set
 * on the adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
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
 * Saved posts; the row (parent_view) and its remove button (remove_product) both report the
 * position with the clicked view, so the listener tells them apart by id.
 */
public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

    private Context context;
    private List<Bookmark> bookmarks;
    private OnItemClickListener itemClickListener;

    public BookmarkAdapter(Context context, List<Bookmark> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookmarkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bookmark_layout, parent, false);
        return new BookmarkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        Bookmark bookmark = bookmarks.get(position);
        // A null or empty URL skips loading, since TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(bookmark.getImageUrl())) {
            Picasso.get().load(bookmark.getImageUrl())
                    .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.binding.image);
        } else {
            // A recycled holder may still have a load in flight for its earlier row. Cancelling it
            // keeps that image from landing here over the placeholder.
            Picasso.get().cancelRequest(holder.binding.image);
            holder.binding.image.setImageResource(R.drawable.image_placeholder);
        }
        // The stored title goes through UiUtils.formatTitle, and the result is what the row shows.
        holder.binding.title.setText(UiUtils.formatTitle(bookmark.getTitle()));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        BookmarkItemBinding binding;

        BookmarkViewHolder(@NonNull BookmarkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder is the click listener for both views, so one onClick handles both row
            // clicks and remove clicks.
            binding.parentView.setOnClickListener(this);
            binding.removeProduct.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Passes the position from the latest layout pass. Clicks are dropped while no
                // listener is set.
                itemClickListener.onItemClick(getLayoutPosition(), v);
            }
        }
    }
}
