/*
 * Mutable slots for an EventCallback and a ListenableFuture; both constructors leave them null.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureHolder3 {
    public EventCallback callback;
    public ListenableFuture future;

    public ListenableFutureHolder3() {}

    public ListenableFutureHolder3(int i) {}
}
