/*
 * Listener for the BeforeLogout step, tagged NotificationsUserDataCleaner, with callback
 * onBeforeLogout. It keeps the auth state and the collective listener, and passes a
 * QuickPerformanceLogger and a shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutNotificationsCleanerListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutNotificationsCleanerListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // Apart from the tag and the callback name, these arguments match every BeforeLogout
      // listener in this package.
      super(quickPerformanceLogger, cls, "BeforeLogout", "NotificationsUserDataCleaner", "onBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
