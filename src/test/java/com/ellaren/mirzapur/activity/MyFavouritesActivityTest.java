/*
 * A Robolectric test covers the bookmarks screen. Two bookmarks are stored through BookmarkTask
 * before the screen starts. The test then checks the list order, the post a row opens, and that
 * each removal updates both the list and the stored bookmarks until the empty view shows. Stored
 * contents are read back through Screens.result with DatabaseTask.LIST, apart from what the
 * adapter shows.
 */
package com.ellaren.mirzapur.activity;

import static com.ellaren.mirzapur.activity.Screens.waitFor;
import static com.ellaren.mirzapur.activity.Screens.result;
import static com.ellaren.mirzapur.activity.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.Bookmark;
import unnamed.BookmarkTask;
import unnamed.DatabaseTask;

@RunWith(RobolectricTestRunner.class)
public class MyFavouritesActivityTest {

    /**
     * The application context is used both by the bookmark tasks and for string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Stored bookmarks are listed, newest first; a row opens its post; remove takes it out of Room and the list; none left shows the empty view. */
    @Test
    public void listsOpensAndRemovesBookmarks() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The bookmarks are inserted as 41 then 42, so newest first puts Sun (42) at row 0 and
        // Rain (41) at row 1.
        new BookmarkTask(context).insert(new Bookmark(41, "Rain", null));
        new BookmarkTask(context).insert(new Bookmark(42, "Sun", null));
        MyFavouritesActivity activity = Robolectric.buildActivity(MyFavouritesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_favourites_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Sun", ((TextView) row(list, 0).findViewById(R.id.post_title)).getText().toString());

        // Row 1 is Rain, so the started detail must carry post id 41.
        row(list, 1).findViewById(R.id.parent_view).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName() + " 41", started.getComponent().getClassName() + " " + started.getIntExtra("post_id", 0));

        // Removing row 0 takes out Sun, leaving only Rain (41), both in storage and at row 0.
        row(list, 0).findViewById(R.id.remove_product).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list is read back from storage, so the removal is checked in the database and not
        // only in the adapter.
        List<Bookmark> stored = (List<Bookmark>) result(new BookmarkTask(context), DatabaseTask.LIST);
        assertEquals("1 41", stored.size() + " " + stored.get(0).getPostId());
        assertEquals("Rain", ((TextView) row(list, 0).findViewById(R.id.post_title)).getText().toString());

        row(list, 0).findViewById(R.id.remove_product).performClick();
        ViewGroup empty = activity.findViewById(R.id.empty_list_layout);
        // Removing the last row replaces the list with the empty layout, whose first child holds
        // the message.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.no_bookmarks), ((TextView) empty.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, ((List<?>) result(new BookmarkTask(context), DatabaseTask.LIST)).size());
    }
}
