/*
 * Listener for the BeforeLogout step, tagged AccountChangeCacheCleaner, with callback
 * onBeforeLogout. It keeps the auth state and the collective listener, and passes a
 * QuickPerformanceLogger and a shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutAccountChangeCacheCleanerListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutAccountChangeCacheCleanerListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // The "type" key, numbers and true flag are identical across the BeforeLogout listeners;
      // only the tag and the callback name change.
      super(quickPerformanceLogger, cls, "BeforeLogout", "AccountChangeCacheCleaner", "onBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
