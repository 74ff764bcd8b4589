/*
 * Per-session thread data source whose fetches return a ListenableFuture for all threads, recent
 * ones, unread ones, one key or a list of keys. It also manages the cache, invalidation, refresh
 * and sync.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface ThreadDataSource2 {
   /**
    * addThreads and fetchThreadsByKeys both take raw List arguments with unchecked element types.
    */
   void addThreads(FbUserSession p1, List p2);
   /**
    * Fetch results arrive asynchronously, so callers read them by attaching a listener to the
    * returned future or by blocking on it.
    */
   ListenableFuture fetchAll(FbUserSession p1);
   ListenableFuture fetchThread(FbUserSession p1, ThreadKey p2);
   ListenableFuture fetchUnread(FbUserSession p1);
   ListenableFuture fetchThreadsByKeys(FbUserSession p1, List p2);
   ListenableFuture fetchRecent(FbUserSession p1);
   void clearCache(FbUserSession p1);
   void invalidate(FbUserSession p1, ThreadKey p2);
   void refresh(FbUserSession p1);
   void sync(FbUserSession p1);
}
