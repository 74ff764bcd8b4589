/*
 * Listener for the BeforeLogout step, tagged BusinessInboxAuthCache, with callback onBeforeLogout.
 * It keeps the auth state and the collective listener, and passes a QuickPerformanceLogger and a
 * shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutBusinessInboxAuthCacheListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutBusinessInboxAuthCacheListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // The same tag reappears in AuthCompleteBusinessInboxListener, which covers the AuthComplete
      // step; the other arguments here match the BeforeLogout listeners.
      super(quickPerformanceLogger, cls, "BeforeLogout", "BusinessInboxAuthCache", "onBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
