/*
 * Keeps a per-version cached flag; on a version mismatch it bumps the counter, opens and closes a
 * named trace section, and records true together with the new version.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FriendRequestInboxKillSwitch {
  public static Boolean cachedKillSwitchValue = null;
  public static int lastKillSwitchVersion = -1;

  public static boolean isFriendRequestInboxEnabled(
          final TraceSession3 traceSession,
          AtomicInteger counter,
          int killSwitchVersion) {
    // verison이 기존 캐시 값이랑 일치하면 리매핑 우회
    if (cachedKillSwitchValue != null && lastKillSwitchVersion == killSwitchVersion) {
      return cachedKillSwitchValue;
    } else {
      counter.getAndIncrement();
      traceSession.begin("messaging.friending.friendrequestinboxviewbinders.FriendingFriendrequestinboxviewbindersKillSwitch");

      try {
        cachedKillSwitchValue = true;
        lastKillSwitchVersion = killSwitchVersion;
      } catch (Exception e) {
        throw e;
      } finally {
        // Runs on every miss, so each begin is paired with an end even if the body throws.
        traceSession.end();
      }

      return cachedKillSwitchValue;
    }
  }
}
