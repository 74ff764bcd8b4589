/*
 * Holds one mutable Guava ListenableFuture reference, null under either constructor until a future
 * is assigned.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureHolder  {
    public ListenableFuture future;

    public ListenableFutureHolder() {}

    public ListenableFutureHolder(int ignored) {}
}
