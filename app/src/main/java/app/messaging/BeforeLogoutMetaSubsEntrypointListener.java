/*
 * Listener for the BeforeLogout step, tagged FBMetaSubsEntrypointExperienceAppJob, with callback
 * onBeforeLogout. It keeps the auth state and the collective listener, and passes a
 * QuickPerformanceLogger and a shared counter to the base class.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class BeforeLogoutMetaSubsEntrypointListener extends AuthOperationListenerBase {
   public final AuthStateHolder state;
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeLogoutMetaSubsEntrypointListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, AuthStateHolder l, QuickPerformanceLogger quickPerformanceLogger, Class cls, AtomicInteger atomicInteger) {
      this.state = l;
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      // It uses the same "type" key, numbers and true flag as the other BeforeLogout listeners;
      // only the tag and the callback name differ.
      super(quickPerformanceLogger, cls, "BeforeLogout", "FBMetaSubsEntrypointExperienceAppJob", "onBeforeLogout", "type", atomicInteger, 9699331, 256977325, true);
   }
}
