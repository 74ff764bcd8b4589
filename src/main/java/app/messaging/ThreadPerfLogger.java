/*
 * Holds a session, a thread key and three provider references. logMarkerEvent sends one named
 * event to the MessagingPerformanceLogger and records the marker id, instance key and name with
 * the ThreadPerfTracker.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadPerfLogger {
   public final ServiceLocator7 lockRef;
   public final ServiceLocator7 messagingLoggerRef;
   public final ServiceLocator7 threadPerfRef;
   public final ThreadKey threadKey;
   public final FbUserSession userSession;

   public ThreadPerfLogger(FbUserSession session, ThreadKey threadKey) {
      this.userSession = session;
      this.threadKey = threadKey;
      this.messagingLoggerRef = ProviderFactory2.getProvider(65584);
      this.threadPerfRef = ServiceLocator8.getProvider(82045);
      this.lockRef = ProviderFactory2.getProvider(65585);
   }

   /**
    * Static and takes the logger as a parameter. The messaging logger is called before the
    * tracker, and the lock is taken only after both, so neither logging call runs under it.
    */
   public static final void logMarkerEvent(ThreadPerfLogger perfLogger, String name, int instanceKey, int markerId) {
      ((MessagingPerformanceLogger)perfLogger.messagingLoggerRef.provider.get()).logEvent(perfLogger.userSession, name, instanceKey);
      ((ThreadPerfTracker)perfLogger.threadPerfRef.provider.get()).record(markerId, instanceKey, name);
      // Waits until any current holder of the shared lock releases it.
      synchronized(perfLogger.lockRef.provider.get()) {
      }
   }
}
