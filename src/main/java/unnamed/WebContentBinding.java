/*
 * Holds the web-content screen's views: the included main toolbar binding, a banner ad view and
 * the web view that shows the content. Only the toolbar is registered as a contained binding; the
 * other two are plain views.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.AdView;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final AdView adView;

    @NonNull
    public final WebView webView;

    protected WebContentBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, AdView adView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.adView = adView;
        this.webView = webView;
    }
}
