/*
 * Shared, stateless function that returns its input cast to ListenableFuture; any input of another
 * type fails with ClassCastException, and no new future is created.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCastFunction implements AsyncFutureFunction {
    public static final FutureCastFunction INSTANCE = new FutureCastFunction();

    @Override // app.messaging.AsyncFutureFunction
    public ListenableFuture apply(Object future) {
        return (ListenableFuture) future;
    }
}
