/*
 * Returns a raw Guava SettableFuture, which callers may complete or await.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public interface PendingResultProvider {
    SettableFuture getPendingResult();
}
