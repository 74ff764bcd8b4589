/*
 * Memoizes a config boolean by version number: an equal version returns the cache untouched, while
 * a new version increments the counter and reads BooleanUtils2.getBooleanConfig from a fresh
 * MobileConfigProvider snapshot under a trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class InboxFiltersKillSwitch {
  public static Boolean cachedKillSwitchValue = null;
  public static int lastKillSwitchVersion = -1;

  public static boolean isInboxFiltersEnabled(
          TraceSession3 traceSession,
          AtomicInteger counter,
          int killSwitchVersion) {
    // version가 이미 캐시된 값과 일치하면 리매핑 우회
    if (cachedKillSwitchValue != null && lastKillSwitchVersion == killSwitchVersion) {
      return cachedKillSwitchValue;
    } else {
      counter.getAndIncrement();
      traceSession.begin("messaging.inbox.filters.InboxFiltersKillSwitch");

      try {
        cachedKillSwitchValue = BooleanUtils2.getBooleanConfig(MobileConfigProvider.snapshot(), 72341620225614800L);
        // Set only after the read returns, so a failed read keeps the old version and the next
        // call retries.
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
