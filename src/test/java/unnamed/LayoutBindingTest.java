/*
 * Inflates each listed layout through DataBindingUtil under the app theme. It then uses reflection
 * to check that every public instance field of the resulting binding is non-null, and recurses
 * into bindings of included layouts. The field walk climbs the binding's class chain up to, but
 * not including, ViewDataBinding. This way, public fields declared in any generated class of that
 * chain are checked.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellaren.mirzapur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout a screen, dialog, fragment or adapter inflates; includes are checked through them. */
    private static final int[] LAYOUTS = {
            R.layout.activity_splash_layout, R.layout.activity_story_template_layout,
            R.layout.activity_blog_template_layout, R.layout.activity_feed_template_layout,
            R.layout.activity_news_template_layout, R.layout.nav_header_layout,
            R.layout.activity_category_list_layout, R.layout.activity_subcategory_list_layout,
            R.layout.activity_category_post_layout, R.layout.activity_post_detail_layout,
            R.layout.activity_post_comments_layout, R.layout.dialog_post_comment_layout,
            R.layout.activity_search_post_layout, R.layout.activity_my_favourites_layout,
            R.layout.activity_notification_layout, R.layout.activity_notification_detail_layout,
            R.layout.activity_web_content_layout, R.layout.feed_post_list_fragment_layout,
            R.layout.news_post_list_fragment_layout, R.layout.item_blog_post_list_layout,
            R.layout.item_category_linear_post_list_layout, R.layout.item_story_post_list_layout,
            R.layout.item_post_grid_layout, R.layout.item_category_layout, R.layout.item_feed_page_layout,
            R.layout.item_comment_layout, R.layout.item_bookmark_layout,
            R.layout.item_notification_read_layout, R.layout.item_notification_unread_layout};

    @Test
    public void everyLayoutFillsItsBinding() throws Exception {
        // Wrapping the application in AppTheme gives the layouts' theme attribute references a
        // theme to resolve against during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (int layout : LAYOUTS) {
            // A throwaway FrameLayout serves as the parent for layout params only. With
            // attachToParent false, the stub binds the inflated view itself rather than the
            // parent's last child.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
            // The resource entry name, for example item_comment_layout, labels any failure.
            assertBound(context.getResources().getResourceEntryName(layout), binding);
        }
    }

    private static void assertBound(String name, ViewDataBinding binding) throws IllegalAccessException {
        assertNotNull(name, binding);
        // getDeclaredFields returns only one class's own fields. Without this climb, fields
        // declared in a superclass of the concrete binding would go unchecked.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static and non-public fields are skipped. Only public instance fields are
                // required to be non-null.
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    Object view = field.get(binding);
                    // The message reads layout name, a dot, then field name, so a missing view
                    // points straight at its slot.
                    assertNotNull(name + "." + field.getName(), view);
                    if (view instanceof ViewDataBinding) {
                        // A field that holds a binding is an included layout. It is checked the
                        // same way under a longer name prefix, so includes nested to any depth are
                        // walked.
                        assertBound(name + "." + field.getName(), (ViewDataBinding) view);
                    }
                }
            }
        }
    }
}
