/*
 * Pairs a Guava ListenableFuture with an AtomicReference, whose contents can be swapped
 * atomically.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureRefHolder {
    public ListenableFuture future;
    public AtomicReference ref;
}
