package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A call that the Dispatcher keeps track of (okhttp's own call class is package-private); an
 * exempt call counts toward no host's limit.
 */
class HttpCall {
    boolean exemptFromHostLimit;

    /** The asynchronous form of the call: work for one host, run on the dispatcher's executor. */
    abstract class AsyncRequest implements Runnable {
        abstract String host();

        HttpCall call() {
            return HttpCall.this;
        }

        void executeOn(ExecutorService executorService) {
            executorService.execute(this);
        }
    }
}
