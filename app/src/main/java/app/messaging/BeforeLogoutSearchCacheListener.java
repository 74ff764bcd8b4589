/*
 * Listener for the BeforeLogout step, tagged SearchCacheDb, with callback
 * clearSearchCacheItemsOnBeforeLogout. It keeps the auth state and the collective listener, and
 * hands a QuickPerformanceLogger and a shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutSearchCacheListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutSearchCacheListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // Its callback name is not the usual onBeforeLogout, but its remaining arguments match the
      // other BeforeLogout listeners exactly.
      super(quickPerformanceLogger, cls, "BeforeLogout", "SearchCacheDb", "clearSearchCacheItemsOnBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
