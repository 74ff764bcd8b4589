/*
 * Starts an asynchronous thread load for a session and a ThreadKey, returning a raw Guava
 * ListenableFuture; the third argument is a primitive long named promise, and this interface does
 * not fix its meaning.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;

/** Asynchronous thread fetcher. */
public interface ThreadFetcher {
  ListenableFuture loadThread(
      FbUserSession session,
      ThreadKey key,
      long promise);
  default ListenableFuture fetchAsync(FbUserSession session,
      ThreadKey key,
      long promise) { return null; }
}
