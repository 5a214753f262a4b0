/*
 * Limits how many HTTP calls run at once, both overall and per host. Async calls wait in
 * readyAsyncCalls until promoteCalls moves them to runningAsyncCalls and starts them on a shared
 * thread pool. Sync calls are only counted while they run. Every finished call goes through
 * finish, which promotes waiting calls and runs idleCallback once nothing is left running. All
 * three deques are guarded by the dispatcher's own lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.internal.Util;

public final class Dispatcher {
    private int maxRequests = 64;
    private int maxRequestsPerHost = 5;
    @Nullable private Runnable idleCallback;

    /** Executes calls. Created lazily. */
    private @Nullable ExecutorService executorService;

    /** Ready async calls in the order they'll be run. */
    private final Deque<HttpCall.AsyncRequest> readyAsyncCalls = new ArrayDeque<>();

    /** Running asynchronous calls. */
    private final Deque<HttpCall.AsyncRequest> runningAsyncCalls = new ArrayDeque<>();

    /** Running synchronous calls. */
    private final Deque<HttpCall> runningSyncCalls = new ArrayDeque<>();

    /**
     * Moves ready calls into the running set while holding the lock, then starts them after
     * releasing it, so executeOn never runs under the lock. Returns whether any call, sync or
     * async, is still running.
     */
    private boolean promoteCalls() {
        List<HttpCall.AsyncRequest> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (Iterator<HttpCall.AsyncRequest> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                HttpCall.AsyncRequest call = i.next();

                if (runningAsyncCalls.size() >= maxRequests) break; // Max capacity.
                // Unlike the break above, this skips only the current call. With 5 calls running
                // for host a, a waiting call for a stays queued, while a later call for host b can
                // still start.
                if (runningCallsForHost(call) >= maxRequestsPerHost) continue; // Host max capacity.

                i.remove();
                executableCalls.add(call);
                runningAsyncCalls.add(call);
            }
            isRunning = runningCallsCount() > 0;
        }

        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            HttpCall.AsyncRequest asyncCall = executableCalls.get(i);
            asyncCall.executeOn(getExecutorService());
        }

        return isRunning;
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // The pool has no core threads and uses a SynchronousQueue, so each task goes straight
            // to an idle or new thread, and idle threads end after 60 seconds. Concurrency is
            // therefore bounded by maxRequests, not by the pool.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp Dispatcher", false));
        }
        return executorService;
    }

    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }

    void enqueue(HttpCall.AsyncRequest call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }
        promoteCalls();
    }

    /** Marks a synchronous call as running. */
    synchronized void executed(HttpCall call) {
        runningSyncCalls.add(call);
    }

    /** Removes a finished asynchronous call. */
    void finished(HttpCall.AsyncRequest call) {
        finish(runningAsyncCalls, call);
    }

    /** Removes a finished synchronous call. */
    void finished(HttpCall call) {
        finish(runningSyncCalls, call);
    }

    private <T> void finish(Deque<T> calls, T call) {
        Runnable idleCallback;
        synchronized (this) {
            // Each call must be finished exactly once. A second finish, or a call that was never
            // running, throws.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            idleCallback = this.idleCallback;
        }

        boolean isRunning = promoteCalls();

        // The callback is read under the lock but runs outside it, and only when promoteCalls
        // found nothing left running.
        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    /** Returns the number of running calls that share a host with {@code call}. */
    private int runningCallsForHost(HttpCall.AsyncRequest call) {
        int result = 0;
        for (HttpCall.AsyncRequest c : runningAsyncCalls) {
            // Calls flagged exemptFromHostLimit are left out of the count, so they never hold back
            // other calls to the same host.
            if (c.call().exemptFromHostLimit) continue;
            if (c.host().equals(call.host())) result++;
        }
        return result;
    }
}
