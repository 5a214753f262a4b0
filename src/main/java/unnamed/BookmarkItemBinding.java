/*
 * Holds typed references to the four views of a bookmark row, so callers reach the card, image,
 * title and remove icon as fields instead of looking them up by id. A subclass hands the views
 * over once through the constructor, and the fields are final after that.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.RobotoTextView;

public abstract class BookmarkItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView parentView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RobotoTextView title;

    @NonNull
    public final ImageView removeProduct;

    protected BookmarkItemBinding(Object bindingComponent, View root, int localFieldCount, CardView parentView, AppCompatImageView image, RobotoTextView title, ImageView removeProduct) {
        super(bindingComponent, root, localFieldCount);
        this.parentView = parentView;
        this.image = image;
        this.title = title;
        this.removeProduct = removeProduct;
    }
}
