/*
 * Listener for the BeforeLogout step, tagged EmptyMaisaThreadPrecreateInitializer, with callback
 * onBeforeLogout. It keeps the auth state and the collective listener, and passes a
 * QuickPerformanceLogger and a shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutMaisaThreadPrecreateListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutMaisaThreadPrecreateListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // Apart from the tag and the callback name, these arguments are the same as in every other
      // BeforeLogout listener here.
      super(quickPerformanceLogger, cls, "BeforeLogout", "EmptyMaisaThreadPrecreateInitializer", "onBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
