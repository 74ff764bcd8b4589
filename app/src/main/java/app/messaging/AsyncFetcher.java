/*
 * Declares fetchAsync, which takes any object key and returns a raw Guava ListenableFuture.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFetcher {
    ListenableFuture fetchAsync(Object key);
}
