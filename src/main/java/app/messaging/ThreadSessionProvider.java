/*
 * Hands out one cache per thread key from a holder that is scoped to the user session. A cache is
 * created on first request and stored, so later requests for the same key get the same object.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Map;

public final class ThreadSessionProvider extends AbstractTruncationHelper {
   public final FbUserSession userSession;

   // Returns the cache for the thread, creating and storing it on first use.
   @Override
   public ThreadCache getThreadCache(ThreadKey key) {
      Preconditions2.checkParamNotNull(key, 0);
      ThreadCacheHolder holder = (ThreadCacheHolder)ServiceLocator4.getUserScoped(this.userSession, 82262);
      ThreadCache cache;
      // Locking the holder makes lookup and insert one step, so two callers racing on a new key
      // still end up with a single cache.
      synchronized (holder) {
         Map caches = holder.caches;
         cache = (ThreadCache)caches.get(key);
         if (cache == null) {
            FbUserSession session = holder.userSession;
            ThreadCacheFactory factory = (ThreadCacheFactory)holder.factoryProvider.delegate.get();
            // The new cache takes the holder's session and a factory from its provider, not this
            // provider's own session.
            cache = new ThreadCache(session, factory);
            caches.put(key, cache);
         }
      }

      return cache;
   }

   public ThreadSessionProvider(FbUserSession session) {
      super();
      Preconditions2.checkParamNotNull(session, 0);
      this.userSession = session;
   }
}
