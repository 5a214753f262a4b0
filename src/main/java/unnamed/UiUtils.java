/*
 * Groups static UI helpers for activities and views: a no-connection notice, toasts, HTML-to-text
 * conversion for titles, a default URL scheme, hiding the keyboard and setting the window's input
 * mode. The helpers share no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ellaren.mirzapur.R;
import com.google.android.material.snackbar.Snackbar;

public class UiUtils {

    /** Tells the user on root, when there is no connection. */
    public static void showConnectionStatus(Context context, View root) {
        if (NetworkUtils.isConnected()) return;
        // A Snackbar needs a view attached to a window to find its parent, so before attachment
        // the message falls back to a short toast.
        if (root.isAttachedToWindow()) Snackbar.make(root, R.string.no_connection, Snackbar.LENGTH_LONG).show();
        else showToast(context, context.getString(R.string.no_connection));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** HTML, with its entities, as plain text. */
    @SuppressWarnings("deprecation")
    public static String stripHtml(String html) {
        return Html.fromHtml(html).toString().trim();
    }

    public static String formatTitle(String title) {
        // A null title gives an empty string instead of being passed to Html.fromHtml.
        return title == null ? "" : stripHtml(title);
    }

    /** Gives a bare address ("example.com/a") its scheme. */
    public static String formatUrl(String url) {
        return url.contains("://") ? url : "https://" + url;
    }

    public static void hideKeyboard(Activity activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The window resizes for the keyboard, which shows for the screen's input. */
    public static void applyWindowStyle(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
