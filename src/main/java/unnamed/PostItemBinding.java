/*
 * Abstract data-binding base for a post list item that exposes its card, title, date, comment
 * count, image and menu views; FeedPostAdapter fills these views when it binds a post.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.customview.RobotoTextView;

public abstract class PostItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final RobotoTextView commentCount;

  @NonNull
  public final RobotoTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RobotoTextView title;

  /**
   * A concrete subclass passes the views it located. Each is stored once in a final field, and the
   * other arguments go straight to ViewDataBinding.
   */
  protected PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, RobotoTextView commentCount, RobotoTextView date, AppCompatImageView image, ImageView menu, RobotoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.commentCount = commentCount;
    this.date = date;
    this.image = image;
    this.menu = menu;
    this.title = title;
  }
}
