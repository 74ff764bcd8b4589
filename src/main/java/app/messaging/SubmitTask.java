/*
 * Starts an asynchronous fetch for the key through the sink's strategy and registers a
 * FetchResultCallback for it on the sink's executor. The same future is returned, so callers can
 * also wait on it.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class SubmitTask implements Callable {
    public final SearchEventSink sink;
    public final Object key;

    public SubmitTask(SearchEventSink sink, Object key) {
        this.sink = sink;
        this.key = key;
    }

    @Override  // java.util.concurrent.Callable
    public Object call() {
        SearchEventSink eventSink = this.sink;
        ListenableFuture future = eventSink.strategy.fetchAsync(this.key);
        FetchResultCallback callback = new FetchResultCallback(eventSink, this.key);
        FutureSupport.addCallback(eventSink.executor, callback, future);
        return future;
    }

}
