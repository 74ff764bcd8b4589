/*
 * Listener for the AfterLogout step, tagged AccountSwitchPerfLogger, with callback onAfterLogout.
 * The base class also receives a QuickPerformanceLogger and a shared AtomicInteger.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class AfterLogoutAccountSwitchPerfListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public AfterLogoutAccountSwitchPerfListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // The "type" key, both numbers and the true flag go to the base class as given. The first
      // number differs from the one the BeforeLogout listeners use.
      super(quickPerformanceLogger, cls, "AfterLogout", "AccountSwitchPerfLogger", "onAfterLogout", "type", atomicInteger, 9699337, 256977325, true);
   }
}
