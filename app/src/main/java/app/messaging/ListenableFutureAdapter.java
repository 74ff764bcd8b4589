/*
 * Makes a plain Future listenable. The first listener added starts one task on the executor that
 * waits for the future and then runs every listener (ListenableFutureCompleteTask); once the
 * future is done, listeners run at once.
 */
package app.messaging;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ForwardingFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenableFutureAdapter<V> extends ForwardingFuture<V> implements ListenableFuture<V> {
    public final Future<V> delegate;
    public final Listeners callback = new Listeners();
    private final Executor adapterExecutor;
    private final AtomicBoolean hasListeners = new AtomicBoolean(false);

    public ListenableFutureAdapter(Future<V> delegate, Executor adapterExecutor) {
        this.delegate = delegate;
        this.adapterExecutor = adapterExecutor;
    }

    @Override
    protected Future<V> delegate() {
        return delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        callback.executionList.add(listener, executor);
        if (hasListeners.compareAndSet(false, true)) {
            if (delegate.isDone()) {
                callback.notifyComplete();
                return;
            }
            adapterExecutor.execute(new ListenableFutureCompleteTask(this));
        }
    }

    /** The listeners added so far; notifyComplete runs each of them once. */
    public static final class Listeners {
        final ExecutionList executionList = new ExecutionList();

        public void notifyComplete() {
            executionList.execute();
        }
    }
}
