package app.messaging;

/**
 * A callback interface used to notify on logged interactions.
 */
public interface LogCallback {

  /**
   * Called when an interaction or impression is logged.
   */
  void onLogged(Integer eventType, Long pageUid, String pageFbid,
      String pageUrl, String pageType, int row, int col, long durationMs);

  /**
   * Called when an interaction or impression for an item is logged.
   */
  void onLoggedWithItem(
      ListItemData logMirageItemData, Integer eventType, Long pageUid, String pageFbid,
      String pageUrl, String pageType, int row, int col, long durationMs);

  /**
   * Called when logging failed.
   *
   * @param throwable the error cause
   */
  void onFailure(Throwable throwable);

}
