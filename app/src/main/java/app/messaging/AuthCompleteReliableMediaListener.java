/*
 * Listener for the AuthComplete step, tagged FBReliableMediaMonitor, with callback onAuthComplete.
 * Besides the auth state and the collective listener, it keeps the AuthenticationResult it was
 * built for, and it gives the base class a QuickPerformanceLogger and a shared counter.
 */
package app.messaging;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class AuthCompleteReliableMediaListener extends AuthOperationListenerBase {
   public final AuthenticationResult result;
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public AuthCompleteReliableMediaListener(AuthenticationResult result, CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.result = result;
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // Unlike the logout listeners, it passes null where they pass the "type" key and -1 where
      // they pass the first number. Integer.valueOf(-1).intValue() simply yields -1.
      super(quickPerformanceLogger, cls, "AuthComplete", "FBReliableMediaMonitor", "onAuthComplete", null, atomicInteger, Integer.valueOf(-1).intValue(), 256977325, true);
   }
}
