/*
 * Supplies a Guava ListenableFuture, to which callers can attach completion listeners.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider {
    ListenableFuture getFuture();
}
