package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.ellaren.mirzapur.database.helpers.ResultCallback;

/**
 * Runs one database operation, given as an op code (and its id) to execute, off the main thread,
 * in order with the other tasks, and hands its result to the callback on the main thread.
 */
public abstract class DatabaseTask extends AsyncTask<Integer, Void, Object> {

    public static final int INSERT = 1;
    public static final int MARK_READ = 3;
    public static final int DELETE = 4;
    public static final int LIST = 7;
    public static final int UNSEEN_COUNT = 8;
    public static final int CLEAR = 9;

    protected final AppDatabase database;
    private ResultCallback callback;

    protected DatabaseTask(Context context) {
        database = AppDatabase.getInstance(context);
    }

    /** May be set after execute: the result is handed on later, on the main thread. */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (callback != null) callback.onResult(result);
    }
}
