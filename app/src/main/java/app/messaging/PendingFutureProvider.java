/*
 * Returns a raw Guava SettableFuture that callers can set or await.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public interface PendingFutureProvider {
    SettableFuture getPendingFuture();
}
