/*
 * Holds typed references to the seven views of a feed page, so FeedAdapter can set the image,
 * title, date, text and menu visibility through fields rather than id lookups. The fields are set
 * once in the constructor and are final after that.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.RobotoTextView;

public abstract class FeedPageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RobotoTextView commentCount;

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
     * A subclass must pass its views in this parameter order, which differs from its slot
     * numbering; four parameters share the RobotoTextView type, so a mix-up still compiles.
     */
    protected FeedPageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RobotoTextView commentCount, RobotoTextView date, RobotoTextView detail, AppCompatImageView image, ImageView menu, RobotoTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.commentCount = commentCount;
        this.date = date;
        this.detail = detail;
        this.image = image;
        this.menu = menu;
        this.title = title;
    }
}
