/*
 * Robolectric tests cover the comments screen for post 7: listing comments, validating and posting
 * a new one through the dialog, an empty page, a failed load, and paging. Each test opens the
 * screen through open(), which keeps it in the activity field that openDialog and the assertions
 * read. A test can call open() again to start a fresh screen on new fixtures. Requests are read
 * back from the test server in arrival order, so index 0 is the first load, 1 the posted comment
 * and 2 the reload.
 */
package com.ellaren.mirzapur.activity;

import static org.junit.Assert.assertEquals;
import static com.ellaren.mirzapur.activity.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.TreeSet;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PostCommentsActivityTest {

    /**
     * Set by open(); each test must call open() before using this field or openDialog.
     */
    private PostCommentsActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void listsCommentsRefusesEmptyFieldsPostsReloadsAndRemembersTheCommenter() throws Exception {
        // GET and POST requests to comments are served separately, so the post gets its own
        // answer.
        TestServer.serve("comments", "comments.json");
        TestServer.serve("POST comments", "comment.json");
        open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi", this.<TextView>find(row, R.id.comment_author_name).getText().toString());
        assertTrue(this.<TextView>find(row, R.id.comment_content).getText().toString().contains("Good & wet"));
        // Request 0 is the first page, and it must name the post by id in the post query
        // parameter.
        assertEquals("7", TestServer.requests().get(0).getRequestUrl().queryParameter("post"));

        Dialog dialog = openDialog();
        String[] typed = {"Asha", "asha@example.com", "Hi"};
        int[] fields = {R.id.et_full_name, R.id.et_email, R.id.et_comment};
        int[] messages = {R.string.full_name_empty_msg, R.string.email_address_empty_msg, R.string.comment_content_empty_msg};
        // Each submit made while field i is empty must set that field's error; filling the field
        // then moves the check to the next one, in the order name, email, comment.
        for (int i = 0; i < 3; i++) {
            dialog.findViewById(R.id.btn_submit).performClick();
            assertEquals(activity.getString(messages[i]), String.valueOf(((EditText) dialog.findViewById(fields[i])).getError()));
            ((EditText) dialog.findViewById(fields[i])).setText(typed[i]);
        }
        // No refused submit reached the server, so only the first load is recorded.
        assertEquals(1, TestServer.requests().size());

        dialog.findViewById(R.id.btn_submit).performClick();
        // Three requests are expected: the load, the POST and the reload, and the reloaded list
        // still shows two rows.
        waitFor(() -> TestServer.requests().size() == 3 && list.getAdapter().getItemCount() == 2);
        RecordedRequest post = TestServer.requests().get(1);
        // The body pairs go into a TreeSet so their order does not matter, and the @ in the email
        // is form-encoded as %40.
        assertEquals("POST [author_email=asha%40example.com, author_name=Asha, content=Hi, post=7]",
                post.getMethod() + " " + new TreeSet<>(Arrays.asList(post.getBody().readUtf8().split("&"))));
        assertEquals("GET", TestServer.requests().get(2).getMethod());
        assertEquals(activity.getString(R.string.comment_success_msg), ShadowToast.getTextOfLatestToast());
        // A successful post closes the dialog.
        assertTrue(!dialog.isShowing());

        // A newly opened dialog is prefilled with the last commenter's name and email.
        dialog = openDialog();
        assertEquals("Asha asha@example.com", ((EditText) dialog.findViewById(R.id.et_full_name)).getText() + " "
                + ((EditText) dialog.findViewById(R.id.et_email)).getText());
    }

    /** An empty first page shows the empty view; an empty later page ends paging: scrolling asks for no more. */
    @Test
    @Config(qualifiers = "w320dp-h200dp")
    public void emptyPageShowsNoDataAndEndsPaging() throws Exception {
        TestServer.serve("comments", "empty.json");
        open();
        waitFor(() -> activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_data), ((TextView) ((ViewGroup) activity.findViewById(R.id.empty_layout)).getChildAt(0)).getText().toString());
        // The add button stays visible even when there are no comments.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_comment_button).getVisibility());

        TestServer.serve("comments", "comments.json");
        open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        NestedScrollView scroll = activity.findViewById(R.id.nested_scroll_view);
        // The next page is empty, so the scroll below asks for it once and then paging must end.
        TestServer.serve("comments", "empty.json");
        scroll.scrollTo(0, 10000);
        // The three requests are the first screen's load, the second screen's load, and the page
        // asked by the scroll; the wait for the hidden load-more spinner makes sure the empty
        // answer has been handled.
        waitFor(() -> TestServer.requests().size() == 3 && activity.findViewById(R.id.load_more_progress).getVisibility() == View.GONE);
        // Scrolling away and back to the bottom would ask for another page if paging had not
        // ended.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 10000);
        Screens.settle();
        // The count is still three, so the empty page ended paging.
        assertEquals(3, TestServer.requests().size());
    }

    /** A failed load tells the user, stops the loader and leaves the add button. */
    @Test
    public void failedLoadShowsTheFailureToast() throws Exception {
        // Nothing is served for comments in this test, so the load is expected to fail.
        open();
        waitFor(() -> activity.getString(R.string.failed_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.noSpinnerShown(activity.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_comment_button).getVisibility());
    }

    /** A lost page is asked again; after a posted comment reloads the list, paging starts over at page 2. */
    @Test
    @Config(qualifiers = "w320dp-h200dp")
    public void lostPagesAreAskedAgainAndPostingStartsPagingOver() throws Exception {
        TestServer.serve("comments", "comments.json");
        TestServer.serve("POST comments", "comment.json");
        open();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        NestedScrollView scroll = activity.findViewById(R.id.nested_scroll_view);
        // Comments are served again after each lost page, so paging can go on afterwards.
        Screens.lostPagesAreAskedAgain(scroll, "comments", "comments.json");

        Dialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Hi");
        ((EditText) dialog.findViewById(R.id.et_full_name)).setText("Asha");
        ((EditText) dialog.findViewById(R.id.et_email)).setText("asha@example.com");
        // The fields are filled in a different order than the validation checks them; the submit
        // only needs all three filled.
        dialog.findViewById(R.id.btn_submit).performClick();
        // Posting reloads page 1, so page=1 has been asked twice: once by the first load and once
        // by the reload.
        waitFor(() -> Screens.requests("comments?", "page=1") == 2);
        Screens.settle();
        // After the reload, scrolling must ask for page 2 again rather than continue from where
        // the earlier paging stopped.
        Screens.scrollUntilAsked(scroll, "comments", "page=2");
        // No request for page 5 is expected once paging has started over.
        assertEquals(0, Screens.requests("comments", "page=5"));
    }

    private void open() {
        // post_id 7 is the post whose comments the screen asks the server for.
        activity = Robolectric.buildActivity(PostCommentsActivity.class,
                new Intent().putExtra("post_id", 7)).setup().get();
    }

    private Dialog openDialog() {
        activity.findViewById(R.id.add_comment_button).performClick();
        // Idling runs the work the click posted, so the dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The generic return type lets the caller choose the view type at the call site, as with
     * this.<TextView>find.
     */
    private <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }
}
