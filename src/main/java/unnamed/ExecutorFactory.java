/*
 * Abstracts thread pool creation: a plain executor and a scheduled one with a thread priority,
 * both built from a ThreadFactory and a concurrency count.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {

    ExecutorService newExecutor(
            ThreadFactory threadFactory, int concurrency);

    ScheduledExecutorService newScheduledExecutor(
            int threadPriority,
            ThreadFactory threadFactory, int concurrency);
}
