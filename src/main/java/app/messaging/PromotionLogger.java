/*
 * Logs a promotion impression with the given name, the item's promotion id and the thread id as an
 * int, but only while a mobile config flag is enabled.
 */
package app.messaging;

public final class PromotionLogger {
  public String threadId;
  public TimeSource clock;

  public static final void logPromotionEvent(PromotionLogger logger, PromotionItem item, String name) {
    if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36321507630138186L)) {
      AnalyticsTracker2 tracker = (AnalyticsTracker2) ServiceLocator6.get(131405);
      String promotionId = item.promotion._promotionId;
      Number numberOrNull = LongParser.parseLong(logger.threadId);
      // A null parse result gives 0. intValue narrows to int, so a Long of 4294967297 would log as
      // 1.
      int num = numberOrNull != null ? numberOrNull.intValue() : 0;
      logger.clock.now();
      PromotionImpression impression = new PromotionImpression(name, num, promotionId);
      tracker.impressions.log(impression);
    }
  }
}
