package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The SQLite store that row functions run on; queryRow is the step that reads one row of the
 * store's table by its rowid.
 */
final class SqliteStore {
    /** A step run on the store's database. */
    interface Function {
        Object apply(Object o);
    }

    static Object queryRow(long rowId, SQLiteDatabase db) {
        return db.query("store", null, "rowid = ?", new String[] {String.valueOf(rowId)}, null, null, null);
    }
}
