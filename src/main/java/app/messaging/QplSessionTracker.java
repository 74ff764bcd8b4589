/*
 * Sets up per-session performance tracking: it checks the session, takes the shared
 * QuickPerformanceLogger, wraps the session in a new cache and resolves a session-scoped service.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import redex.$StoreFenceHelper;

public final class QplSessionTracker {
   public final FbUserSession userSession;
   public final SessionFactory factory;
   public final QuickPerformanceLogger qpl;
   public final SessionCache6 cache;
   public final ServiceLocator7 service;

   public QplSessionTracker(FbUserSession userSession, SessionFactory factory) {
      Preconditions2.checkNotNullParameter(userSession);
      this.userSession = userSession;
      this.factory = factory;
      QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
      // With no logger instance, the constructor throws before the cache or the service is built.
      if (qplInstance == null) {
         throw CollectionFactory.throwNullIllegalState();
      }
      this.qpl = qplInstance;
      CacheEntry entry = new CacheEntry(userSession);
      SessionCache6 sessionCache = new SessionCache6();
      sessionCache.entry = entry;
      // The fence write comes after entry is stored and before the cache is published to
      // this.cache.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.cache = sessionCache;
      this.service = ServiceLocator4.get(userSession, 98461);
   }
}
