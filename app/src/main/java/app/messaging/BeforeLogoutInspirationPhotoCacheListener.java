/*
 * Listener for the BeforeLogout step, tagged InspirationPhotoCaptureCache, with callback
 * onBeforeLogout. It keeps the auth state and the collective listener, and gives the base class a
 * QuickPerformanceLogger and a shared counter.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutInspirationPhotoCacheListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutInspirationPhotoCacheListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // It uses the same "type" key, numbers and true flag as the other BeforeLogout listeners;
      // only the tag and the callback name vary.
      super(quickPerformanceLogger, cls, "BeforeLogout", "InspirationPhotoCaptureCache", "onBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
