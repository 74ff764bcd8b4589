/*
 * Caches one mobile config boolean per version number. A call whose version matches the cached one
 * returns the stored value with no tracing; any other call counts the miss, reads a fresh config
 * snapshot inside a trace section, and stores both value and version.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessChatsKillSwitch {
  public static Boolean cachedKillSwitchValue = null;
  /**
   * With the null value, this forces the first call to read config; if the read throws, neither
   * field changes and the next call retries.
   */
  public static int lastKillSwitchVersion = -1;

  public static boolean isBusinessChatsFolderEnabled(
          TraceSession3 traceSession,
          AtomicInteger counter,
          int killSwitchVersion) {
    // version가 이미 캐시된 값과 일치하면 리매핑 우회
    if (cachedKillSwitchValue != null && lastKillSwitchVersion == killSwitchVersion) {
      return cachedKillSwitchValue;
    } else {
      counter.getAndIncrement();
      traceSession.begin("messaging.businesschats.folder.BusinessChatsFolderKillSwitch");

      try {
        ServiceLocator5.markStart(230512);
        CachedResult configSnapshot = MobileConfigProvider.snapshot();
        cachedKillSwitchValue = CoroutineUtils.getGroupBoolean(MobileConfigOptions.BUSINESS_CHATS_FOLDER, configSnapshot, 72344356119395603L);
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
