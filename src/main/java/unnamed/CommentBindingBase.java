/*
 * Holds typed references to a comment row's avatar, author name, text, date and root layout, so
 * CommentsAdapter fills them through fields. A subclass hands the views over once in the
 * constructor, and the fields are final after that.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.RobotoTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentBindingBase extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RobotoTextView commentAuthorName;

    @NonNull
    public final RobotoTextView commentContent;

    @NonNull
    public final RobotoTextView commentDate;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Each argument goes to the field of the same name. The author, content and date views share
     * the RobotoTextView type, so passing them in the wrong order still compiles but fills the
     * wrong fields.
     */
    protected CommentBindingBase(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage, RobotoTextView commentAuthorName, RobotoTextView commentContent, RobotoTextView commentDate, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.commentAuthorName = commentAuthorName;
        this.commentContent = commentContent;
        this.commentDate = commentDate;
        this.rootLayout = rootLayout;
    }
}
