/*
 * Casts the given object to a ListenableFuture and returns it after a null check, so
 * ActiveNowLoader can flatten a task whose result is itself a future.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUnwrapper implements AsyncTransform {
    public static final FutureUnwrapper INSTANCE = new FutureUnwrapper();

    @Override
    public ListenableFuture unwrapFuture(Object obj) {
        ListenableFuture listenableFuture = (ListenableFuture) obj;
        Preconditions2.checkNotNull(listenableFuture);
        return listenableFuture;
    }
}
