/*
 * Exposes the views of a post card as public final fields set once in the constructor: the card,
 * its image, its category, title, detail and date texts, and the menu icon. The card has no
 * included layouts, so no child binding is registered.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.RobotoTextView;

public abstract class StoryPostItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RobotoTextView categories;

    @NonNull
    public final RobotoTextView date;

    @NonNull
    public final RobotoTextView detail;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final RobotoTextView title;

    /**
     * Parameter order is card, categories, date, detail, image, menu, title, and a subclass must
     * pass its views in exactly this order.
     */
    protected StoryPostItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, RobotoTextView categories, RobotoTextView date, RobotoTextView detail, AppCompatImageView image, ImageView menu, RobotoTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.categories = categories;
        this.date = date;
        this.detail = detail;
        this.image = image;
        this.menu = menu;
        this.title = title;
    }
}
