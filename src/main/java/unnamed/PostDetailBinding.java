/*
 * Abstract data binding that holds the views of a post detail screen as public final fields set
 * once in the constructor. These include the app bar, ads, text views, a web view inside a scroll
 * view, a recycler with its empty layout and an action button. Three of the members are themselves
 * bindings, for the header, toolbar and footer, and each is registered as contained by this
 * binding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellaren.mirzapur.customview.NeoSansProTextView;
import com.ellaren.mirzapur.customview.RobotoTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PostDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final BaseShimmerBinding headerBinding;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * topAdView and bottomAdView share the AdView type, so only parameter position tells them
     * apart.
     */
    @NonNull
    public final AdView topAdView;
    @NonNull
    public final AdView bottomAdView;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final NeoSansProTextView titleText;
    @NonNull
    public final RobotoTextView subtitleText;
    @NonNull
    public final RobotoTextView dateText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final NeoSansProTextView summaryText;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView menuImage;
    @NonNull
    public final LinearContainerBindingBase footerBinding;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CardView cardView;

    /**
     * Views arrive by position, and several share a type (two AdViews, two RobotoTextViews, two
     * NeoSansProTextViews, two LinearLayouts and three AppCompatImageViews). A swapped argument
     * therefore still compiles but binds the wrong view.
     */
    protected PostDetailBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                AppBarLayout appBarLayout,
                                CollapsingToolbarLayout collapsingToolbarLayout,
                                BaseShimmerBinding headerLayout,
                                ToolbarLayoutBinding toolbarLayout,
                                FloatingActionButton fab,
                                AdView topAdView,
                                AdView bottomAdView,
                                CircleImageView profileImage,
                                LinearLayout layoutContainer,
                                NeoSansProTextView titleText,
                                RobotoTextView subtitleText,
                                RobotoTextView dateText,
                                NestedScrollView scrollView,
                                WebView webView,
                                AppCompatImageView shareButton,
                                NeoSansProTextView summaryText,
                                RecyclerView recyclerView,
                                LinearLayout emptyLayout,
                                AppCompatImageView backImage,
                                AppCompatImageView menuImage,
                                LinearContainerBindingBase footerBinding,
                                AppCompatButton actionButton,
                                CardView cardView) {
        // Passes the binding component, root view and observed field count to ViewDataBinding
        // before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.headerBinding = headerLayout;
        // setContainedBinding marks this binding as the header's container, so the header's rebind
        // requests are forwarded here instead of being scheduled on their own.
        setContainedBinding(headerBinding);
        this.toolbarLayout = toolbarLayout;
        // The toolbar binding needs the same registration as the header binding.
        setContainedBinding(toolbarLayout);
        this.fab = fab;
        this.topAdView = topAdView;
        this.bottomAdView = bottomAdView;
        this.profileImage = profileImage;
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.scrollView = scrollView;
        this.webView = webView;
        this.shareButton = shareButton;
        this.summaryText = summaryText;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.footerBinding = footerBinding;
        // Reads the footer from the field just assigned, the same way the header is registered.
        setContainedBinding(this.footerBinding);
        this.actionButton = actionButton;
        this.cardView = cardView;
    }

}
