/*
 * Gives typed access to the notification detail screen's views: an included toolbar binding, an
 * image, the title and message text, two buttons and an ad banner. A generated subclass finds
 * these views and passes them to the constructor, which stores them in final fields. Only the
 * toolbar is a binding of its own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.ellaren.mirzapur.customview.NeoSansProTextView;
import com.ellaren.mirzapur.customview.RobotoTextView;
import com.google.android.gms.ads.AdView;

public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NeoSansProTextView titleText;

    @NonNull
    public final RobotoTextView messageText;

    @NonNull
    public final Button openPostButton;

    @NonNull
    public final Button openUrlButton;

    @NonNull
    public final AdView adContainer;

    protected ActivityNotificationDetailBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, ImageView imageView, NeoSansProTextView titleText, RobotoTextView messageText, Button openPostButton, Button openUrlButton, AdView adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Links the toolbar binding to this one as its container, so the toolbar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.openPostButton = openPostButton;
        this.openUrlButton = openUrlButton;
        this.adContainer = adContainer;
    }
}
