/*
 * Binds the post detail screen, which is an app bar with a collapsing toolbar above a scroll view,
 * to typed fields. Three of its slots are included layouts with their own child bindings, for the
 * toolbar, the shimmer buttons and the footer container. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three children, so work on this
 * binding reaches them. Its own dirty flag only marks whether a pass is pending, because the
 * layout has no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.customview.NeoSansProTextView;
import com.ellaren.mirzapur.customview.RobotoTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import de.hdodenhof.circleimageview.CircleImageView;

public class PostDetailBindingImpl extends PostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // A table of 24 slots, the same size passed to mapBindings. Slot 2, the collapsing
        // toolbar, includes the toolbar layout at slot 4. Slot 6, the layout container, includes
        // the shimmer buttons at slot 14 and the footer container at slot 22.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(2, new String[]{"toolbar_main_layout"}, new int[]{4}, new int[]{R.layout.toolbar_main_layout});
        includedLayouts.setIncludes(6, new String[]{"layout_shimmer_buttons", "layout_footer_container"}, new int[]{14, 22}, new int[]{R.layout.layout_shimmer_buttons, R.layout.layout_footer_container});
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, and slots 4, 14 and 22 are filled by the includes, so the id table
        // fills every other slot from 1 to 23.
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.collapsing_toolbar, 2);
        viewIdMap.put(R.id.back_image, 3);
        viewIdMap.put(R.id.scroll_view, 5);
        viewIdMap.put(R.id.layout_container, 6);
        viewIdMap.put(R.id.top_ad_view, 7);
        viewIdMap.put(R.id.title_text, 8);
        viewIdMap.put(R.id.profile_image, 9);
        viewIdMap.put(R.id.subtitle_text, 10);
        viewIdMap.put(R.id.date_text, 11);
        viewIdMap.put(R.id.share_button, 12);
        viewIdMap.put(R.id.menu_image, 13);
        viewIdMap.put(R.id.web_view, 15);
        viewIdMap.put(R.id.card_view, 16);
        viewIdMap.put(R.id.action_button, 17);
        viewIdMap.put(R.id.summary_text, 18);
        viewIdMap.put(R.id.recycler_view, 19);
        viewIdMap.put(R.id.empty_layout, 20);
        viewIdMap.put(R.id.bottom_ad_view, 21);
        viewIdMap.put(R.id.fab, 23);
    }

    private long dirtyFlags = -1L;

    public PostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    private PostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each included layout. The arguments follow the base
        // constructor's order, not slot order, so each cast must stay paired with its slot.
        super(bindingComponent, root, 3,
                (AppBarLayout) bindings[1],
                (CollapsingToolbarLayout) bindings[2],
                (BaseShimmerBinding) bindings[14],
                (ToolbarLayoutBinding) bindings[4],
                (FloatingActionButton) bindings[23],
                (AdView) bindings[7],
                (AdView) bindings[21],
                (CircleImageView) bindings[9],
                (LinearLayout) bindings[6],
                (NeoSansProTextView) bindings[8],
                (RobotoTextView) bindings[10],
                (RobotoTextView) bindings[11],
                (NestedScrollView) bindings[5],
                (WebView) bindings[15],
                (AppCompatImageView) bindings[12],
                (NeoSansProTextView) bindings[18],
                (RecyclerView) bindings[19],
                (LinearLayout) bindings[20],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[13],
                (LinearContainerBindingBase) bindings[22],
                (AppCompatButton) bindings[17],
                (CardView) bindings[16]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Marks each child as dirty too, so a full rebind also refreshes the included layouts.
        toolbarLayout.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, even after this binding's own flag is
        // clear.
        return toolbarLayout.hasPendingBindings() || headerBinding.hasPendingBindings() || footerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child so their lifecycle-aware bindings follow this
        // screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each child's pending bindings in this pass, after the parent flag is cleared.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
}
