/*
 * Holds a pending future: the one a refresh or prefetch started, and a settable one that a
 * callback settles with another future's result or failure.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureHolder {
    public ListenableFuture future;
    public final SettableFuture settable = SettableFuture.create();
}
