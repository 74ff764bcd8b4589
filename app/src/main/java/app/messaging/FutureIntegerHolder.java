/*
 * Pairs a Guava ListenableFuture with a boxed Integer; both fields start null.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureIntegerHolder {
    public ListenableFuture future;
    public Integer value;
}
