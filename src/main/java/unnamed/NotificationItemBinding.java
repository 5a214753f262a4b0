/*
 * Holds the five views of one notification row as public final fields for a data-binding subclass;
 * the constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view it is given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.customview.RobotoTextView;

/**
 * Base holding the views of a notification row binding; all are set once in the constructor and never
 * null.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * A RobotoTextView, like dateView, so it draws in the system sans-serif face and keeps the
     * style its layout sets.
     */
    @NonNull
    public final RobotoTextView titleView;
    @NonNull
    public final RobotoTextView dateView;
    @NonNull
    public final CardView cardView;

    /**
     * The views arrive in the same order as the fields; localFieldCount passes to ViewDataBinding
     * unchanged.
     */
    protected NotificationItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView thumbnailView
        , RelativeLayout contentLayout
        , RobotoTextView titleView
        , RobotoTextView dateView
        , CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = thumbnailView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.dateView = dateView;
        this.cardView = cardView;
    }

}
