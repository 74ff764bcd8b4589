package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Completes a future with the result of a computation, or with the failure it threw
 * (FutureCompletionTask runs the computation and hands its outcome here).
 */
public final class ResultCompleter {
    public final SettableFuture future;

    public ResultCompleter(SettableFuture future) {
        this.future = future;
    }

    public void complete(Object value) {
        future.set(value);
    }

    public void fail(Throwable throwable) {
        future.setException(throwable);
    }
}
