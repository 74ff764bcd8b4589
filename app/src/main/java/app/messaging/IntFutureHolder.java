/*
 * Pairs an int with a Guava ListenableFuture; the int defaults to zero.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class IntFutureHolder {
    public int count;
    public ListenableFuture future;
}
