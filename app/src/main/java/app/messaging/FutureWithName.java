/*
 * Immutable pairing of a ListenableFuture with a name; it only holds the future and never adds
 * listeners to it or waits on it.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future with name
 */
public final class FutureWithName {
    public final String name;
    public final ListenableFuture future;

    public FutureWithName(ListenableFuture future, String name) {
        this.name = name;
        this.future = future;
    }
}
