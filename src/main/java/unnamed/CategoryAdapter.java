/*
 * Shows category names in a RecyclerView. onCreateViewHolder inflates a text row, and
 * onBindViewHolder puts the category name into it with the HTML removed. A click on the text
 * reaches the registered listener together with the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;

import java.util.List;

/**
 * Rows of category names; a click reports the row's position. The list is held by reference.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private Context context;
    private List<Category> categories;
    private OnItemClickListener itemClickListener;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_category_layout, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Names come HTML-escaped from the API ("News &amp; Views").
        holder.binding.textView.setText(UiUtils.stripHtml(categories.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The listener is read at click time, so it can be set or replaced after rows are already on
     * screen; clicks made while it is null are dropped.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextBindingBase binding;

        CategoryViewHolder(@NonNull TextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is registered once per holder, so rebinding a recycled holder
            // adds no further listeners.
            binding.textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getLayoutPosition gives the row's place in the current layout at click time, not
                // the position it was bound with.
                itemClickListener.onItemClick(getLayoutPosition(), v);
            }
        }
    }
}
