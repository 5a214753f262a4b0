package unnamed;

/**
 * Click on a post page of a pager.
 */
public interface OnPostClickListener {

    void onPostClick(int position);
}
