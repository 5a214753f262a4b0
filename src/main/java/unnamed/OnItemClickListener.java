package unnamed;

import android.view.View;

/**
 * Click on a list row; the view tells which part of the row was clicked.
 */
public interface OnItemClickListener {

    void onItemClick(int position, View view);
}
