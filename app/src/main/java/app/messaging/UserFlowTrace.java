/*
 * Immutable settings for tracing one user flow: a session cache, a UserFlowConfig, a listener and
 * a timeout in milliseconds.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowConfig;

public final class UserFlowTrace {
   public final ThreadSummary6 listener;
   public final long timeoutMs;
   public final SessionCache2 cache;
   public final UserFlowConfig config;

   public UserFlowTrace(SessionCache2 cache, UserFlowConfig config, ThreadSummary6 listener, long timeoutMs) {
      this.cache = cache;
      this.listener = listener;
      this.timeoutMs = timeoutMs;
      this.config = config;
   }
}
