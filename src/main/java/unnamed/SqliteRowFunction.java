/*
 * Deferred query that keeps one row id and, when applied to a SQLiteDatabase, returns
 * SqliteStore.queryRow for that row; any other argument type throws ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class SqliteRowFunction implements SqliteStore.Function {
    private final long rowId;

    private SqliteRowFunction(long rowId) {
        this.rowId = rowId;
    }

    public static SqliteStore.Function of(long rowId) {
        return new SqliteRowFunction(rowId);
    }

    @Override
    public Object apply(Object db) {
        return SqliteStore.queryRow(this.rowId, (SQLiteDatabase) db);
    }
}
