/*
 * Shows a list of posts in a RecyclerView, one card per post with image, title, excerpt, date and
 * categories. onCreateViewHolder inflates a data-bound item layout. onBindViewHolder fills it from
 * the post at that position, loads the first featured image through Picasso and attaches an
 * overflow menu. Card taps and menu choices go to listeners that may be set at any time, because
 * both are read when the event happens.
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

import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy; changes appear once the caller notifies the adapter.
     */
    private List<Post> items;

    private OnItemClickListener itemClickListener;
    private OnItemMenuClickListener itemMenuListener;

    public PostAdapter(Context context, List<Post> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoryPostItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_story_post_list_layout, parent, false);
        return new PostViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, final int position) {

        String title = items.get(position).getTitle().getRendered();
        String content = items.get(position).getContent().getRendered();
        String date = DateFormatter.format(items.get(position).getDateGmt());

        StringBuilder stringBuilder = new StringBuilder();
        // Only the first term group, at index 0, is listed, and get(0) throws if there is none.
        // Names are joined with ", ", so categories News and Sports give "News, Sports".
        if (items.get(position).getEmbedded().getTerms().get(0).size() > 0) {
            for (Category category : items.get(position).getEmbedded().getTerms().get(0)) {
                if (stringBuilder.length() > 0)
                    stringBuilder.append(", ");
                stringBuilder.append(category.getName());
            }
        }
        String categories = stringBuilder.toString();

        // Without media no image is requested and the placeholder is shown, so a recycled holder
        // does not keep the previous post's image.
        if (items.get(position).getEmbedded().getFeaturedMedia().size() > 0) {
            String imageUrl = items.get(position).getEmbedded().getFeaturedMedia().get(0).getSourceUrl();
            RequestCreator creator = Picasso.get().load(imageUrl);
            // The same placeholder shows while the image loads and when loading fails.
            creator.placeholder(context.getResources().getDrawable(R.drawable.image_placeholder));
            creator.error(context.getResources().getDrawable(R.drawable.image_placeholder));
            creator.into(holder.binding.image);
        } else {
            Picasso.get().cancelRequest(holder.binding.image);
            holder.binding.image.setImageResource(R.drawable.image_placeholder);
        }

        // HTML is stripped from the title, content and categories; the date is shown as formatted.
        holder.binding.title.setText(UiUtils.stripHtml(title));
        holder.binding.detail.setText(UiUtils.stripHtml(content));
        holder.binding.date.setText(date);
        holder.binding.categories.setText(UiUtils.stripHtml(categories));

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // item.
        holder.binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuBuilder menuBuilder = new MenuBuilder(context);
                MenuInflater inflater = new MenuInflater(context);
                // The theme wrapper styles only the popup; the menu itself is built and inflated
                // with the plain context.
                Context wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                inflater.inflate(R.menu.recycler_item_menu, menuBuilder);
                MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, view);
                // Shows menu item icons, which popup menus otherwise hide.
                optionsMenu.setForceShowIcon(true);

                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        if (itemMenuListener != null) {
                            // Reports the position captured at bind time, whereas a card tap
                            // reports getLayoutPosition at the moment of the tap.
                            itemMenuListener.onMenuItemClick(position, item);
                        }
                        // Consumes the selection even when no listener is set.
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemMenuListener(OnItemMenuClickListener onItemMenuListener) {
        this.itemMenuListener = onItemMenuListener;
    }

    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        StoryPostItemBinding binding;

        PostViewHolder(@NonNull StoryPostItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder, so rebinding does not add more listeners.
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position is read at tap time, so it matches the current layout.
                itemClickListener.onItemClick(getLayoutPosition(), view);
            }
        }
    }
}
