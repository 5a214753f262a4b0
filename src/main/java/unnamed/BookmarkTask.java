/*
 * Runs one bookmark database operation per task instance, because an AsyncTask can be executed
 * only once. insert keeps the row in a field and starts the task with INSERT.
 */
package unnamed;

import android.content.Context;

/** Bookmark operations: LIST (newest first), DELETE + post id, and insert. */
public class BookmarkTask extends DatabaseTask {

    private Bookmark item;

    public BookmarkTask(Context context) {
        super(context);
    }

    public void insert(Bookmark bookmark) {
        item = bookmark;
        execute(INSERT);
    }

    @Override
    protected Object doInBackground(Integer... args) {
        BookmarkDao dao = database.bookmarkDao();
        switch (args[0]) {
            case INSERT: dao.insert(item); break;
            // DELETE needs the post id as the second argument; if it is missing, args[1] throws.
            case DELETE: dao.deleteByPostId(args[1]); break;
            case LIST: return dao.getAll();
        }
        return null;
    }
}
