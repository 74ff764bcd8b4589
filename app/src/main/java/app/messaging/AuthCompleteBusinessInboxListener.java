/*
 * Listener for the AuthComplete step, tagged BusinessInboxAuthCache, with callback onAuthComplete.
 * Besides the auth state and the collective listener, it keeps the AuthenticationResult it was
 * built for, and it gives the base class a QuickPerformanceLogger and a shared counter.
 */
package app.messaging;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class AuthCompleteBusinessInboxListener extends AuthOperationListenerBase {
   public final AuthenticationResult result;
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public AuthCompleteBusinessInboxListener(AuthenticationResult result, CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.result = result;
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // Like AuthCompleteReliableMediaListener, it passes null for the key and -1 for the first
      // number, where the BeforeLogout listener with this tag passes "type" and a fixed number.
      super(quickPerformanceLogger, cls, "AuthComplete", "BusinessInboxAuthCache", "onAuthComplete", null, atomicInteger, Integer.valueOf(-1).intValue(), 256977325, true);
   }
}
