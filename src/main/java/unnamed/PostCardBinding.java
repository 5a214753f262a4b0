/*
 * Holds the card, image and label views of one post card layout. Each is set once in the
 * constructor for callers to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.customview.RobotoTextView;

public abstract class PostCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RobotoTextView label;

    /**
     * The views after the local field count are stored as given, so subclasses must pass them in
     * this order.
     */
    protected PostCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView, RobotoTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.label = label;
    }

}
