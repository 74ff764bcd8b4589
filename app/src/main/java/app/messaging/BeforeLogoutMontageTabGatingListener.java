/*
 * Listener for the BeforeLogout step, tagged MontageTabGatingUtil, with callback beforeLogout. It
 * keeps the auth state and the collective listener, and gives the base class a
 * QuickPerformanceLogger and a shared counter.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutMontageTabGatingListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutMontageTabGatingListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // It uses the same "type" key, numbers and true flag as every other BeforeLogout listener
      // here; only the tag and the callback name differ.
      super(quickPerformanceLogger, cls, "BeforeLogout", "MontageTabGatingUtil", "beforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
