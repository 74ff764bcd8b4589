package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

/**
 * A callback that completes a future with the result it is handed (SettableFutureCallback2, whose
 * future GraphQlFutureHelper.submitWithExecutor returns).
 */
public abstract class FutureCallbackBase {
    /** The future this callback completes. */
    public abstract SettableFuture getFuture();

    /** Completes the future with the result; a future already done keeps its first value. */
    public void deliver(Object result) {
        getFuture().set(result);
    }
}
