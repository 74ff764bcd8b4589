/*
 * Builds per-session services: the session is checked non-null first, then a global reference, a
 * ServiceRequest wrapping a performance logger, a session-scoped reference and a lazy value are
 * created.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class SessionComponents2 {
  public final ServiceLocator7 first;
  public final ServiceRequest logger;
  public final ServiceLocator7 second;
  public final LazyValue4 lazyFlag;

  public SessionComponents2(FbUserSession session) {
    Preconditions2.checkNotNull(session);
    this.first = ServiceLocator8.get(197444);
    this.logger = new ServiceRequest((LightweightQuickPerformanceLogger) MessengerHelpers.getIndexedValue(131220), 1011494143);
    this.second = ServiceLocator4.getForSession(session, 196749);
    this.lazyFlag = LazyHolder.createLazy(this, 141);
    // When the mobile config flag is off, the lazy value is forced now instead of on first use;
    // when it is on, creation waits until first access.
    if (!CoroutineErrors.isFlagEnabled(MobileConfigProvider.getMobileConfig(), 72342663902408087L)) {
      this.lazyFlag.getValue();
    }
  }
}
