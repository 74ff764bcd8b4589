/*
 * Memoizes a kill switch value per version number; a miss counts itself on the counter and runs
 * inside a trace section, but always stores true, so the result is true for every version.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityInsightsKillSwitch {
  public static Boolean cachedKillSwitchValue = null;
  /**
   * A version change only costs another trace section and counter increment.
   */
  public static int lastKillSwitchVersion = -1;

  public static boolean isCommunityInsightsEnabled(
          TraceSession3 traceSession,
          AtomicInteger counter,
          int killSwitchVersion) {
    // version가 이미 캐시된 값과 일치하면 리매핑 우회
    if (cachedKillSwitchValue != null && lastKillSwitchVersion == killSwitchVersion) {
      return cachedKillSwitchValue;
    } else {
      counter.getAndIncrement();
      traceSession.begin("messaging.communitymessaging.insights.CommunitymessagingInsightsKillSwitch");

      try {
        cachedKillSwitchValue = true;
        lastKillSwitchVersion = killSwitchVersion;
      } catch (Exception e) {
        throw e;
      } finally {
        traceSession.end();
      }

      return cachedKillSwitchValue;
    }
  }
}
