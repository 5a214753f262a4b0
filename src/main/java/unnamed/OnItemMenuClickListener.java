package unnamed;

import android.view.MenuItem;

/**
 * Pick in a list row's popup menu.
 */
public interface OnItemMenuClickListener {

    void onMenuItemClick(int position, MenuItem item);
}
