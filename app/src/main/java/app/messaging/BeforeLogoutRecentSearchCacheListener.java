/*
 * Listener for the BeforeLogout step, tagged RecentSearchDb, with callback
 * clearRecentSearchCacheItemsOnBeforeLogout. It keeps the auth state and the collective listener,
 * and hands a QuickPerformanceLogger and a shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutRecentSearchCacheListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutRecentSearchCacheListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // Its callback name differs from the usual onBeforeLogout, but the "type" key, numbers and
      // true flag match the other BeforeLogout listeners.
      super(quickPerformanceLogger, cls, "BeforeLogout", "RecentSearchDb", "clearRecentSearchCacheItemsOnBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
