/*
 * Listener for the BeforeLogout step, tagged FBReliableMediaMonitor, with callback beforeLogout.
 * It keeps the auth state and the collective listener, and passes a QuickPerformanceLogger and a
 * shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutReliableMediaListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutReliableMediaListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // The same tag is used by AuthCompleteReliableMediaListener for the AuthComplete step; the
      // other arguments match the BeforeLogout listeners.
      super(quickPerformanceLogger, cls, "BeforeLogout", "FBReliableMediaMonitor", "beforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
