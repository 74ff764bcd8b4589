/*
 * Attaches a callback built from the given host to a future, running it on the executor obtained
 * at construction. A null future is rejected before anything is registered.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureBinder {
    public final ServiceLocator7 executor;

    public FutureBinder() {
        this.executor = MessagingUtils.executorRef();
    }

    public final void addFuture(FutureHost host, ListenableFuture future) {
        NullChecks.requireNonNullArg(future);
        HostFutureCallback callback = HostFutureCallback.create(host, 40);
        FutureCallbacks.addCallback(executor, callback, future);
    }
}
