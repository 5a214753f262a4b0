/*
 * Shows a list of notifications in a RecyclerView and picks the read or unread row layout from
 * each item's read flag. Both layouts inflate to a NotificationItemBinding, so one view holder
 * type serves both. Binding a row either loads its image with Picasso or resets it to a
 * placeholder, then fills in the title and message text. A tap on a row's card passes the holder's
 * layout position and the view to the listener set through setOnItemClickListener.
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
 * Received notifications; read and unread ones use their own row layouts. A click on a row reports
 * its position.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private static final int TYPE_UNREAD = 0;
    private static final int TYPE_READ = 1;

    private Context context;
    private List<AppNotification> notifications;
    private OnItemClickListener itemClickListener;

    public NotificationAdapter(Context context, List<AppNotification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is passed to onCreateViewHolder, so a holder is only reused for items
        // with the same read state.
        return notifications.get(position).isRead() ? TYPE_READ : TYPE_UNREAD;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_READ ? R.layout.item_notification_read_layout : R.layout.item_notification_unread_layout;
        // The result is used as a NotificationItemBinding, so both row layouts need the same named
        // views.
        NotificationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        AppNotification notification = notifications.get(position);
        // An empty or null image URL takes the else branch and shows the placeholder.
        if (!TextUtils.isEmpty(notification.getImageUrl())) {
            Picasso.get().load(notification.getImageUrl())
                    .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.binding.thumbnailView);
        } else {
            // A recycled holder may still have a load pending from an earlier item. Cancelling it
            // stops that image from arriving after the placeholder is set.
            Picasso.get().cancelRequest(holder.binding.thumbnailView);
            holder.binding.thumbnailView.setImageResource(R.drawable.image_placeholder);
        }
        holder.binding.titleView.setText(notification.getTitle());
        // The second line shows the message; a stored notification has no date.
        holder.binding.dateView.setText(UiUtils.stripHtml(notification.getMessage()));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        NotificationItemBinding binding;

        NotificationViewHolder(@NonNull NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is attached to the card view, not the row's root view.
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that happen before a listener is set are ignored.
            if (itemClickListener != null) {
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while changes are not yet drawn.
                itemClickListener.onItemClick(getLayoutPosition(), v);
            }
        }
    }
}
