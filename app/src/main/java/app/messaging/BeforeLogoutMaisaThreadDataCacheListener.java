/*
 * Listener for the BeforeLogout step, tagged EmptyMaisaThreadDataCache, with callback
 * onBeforeLogout. It keeps the auth state and the collective listener, and passes a
 * QuickPerformanceLogger and a shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutMaisaThreadDataCacheListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutMaisaThreadDataCacheListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // It shares the "type" key, numbers and true flag with the other BeforeLogout listeners;
      // only the tag and the callback name are its own.
      super(quickPerformanceLogger, cls, "BeforeLogout", "EmptyMaisaThreadDataCache", "onBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
