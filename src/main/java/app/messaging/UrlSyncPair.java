/*
 * Pairs a UrlSyncTask with the URL sync handler; the constructor takes the task first, opposite to
 * the field order.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingUrlSyncHandler;

public final class UrlSyncPair {
  public final AdvancedSafeBrowsingUrlSyncHandler handler;
  public final UrlSyncTask task;

  public UrlSyncPair(UrlSyncTask task, AdvancedSafeBrowsingUrlSyncHandler handler) {
    this.handler = handler;
    this.task = task;
  }
}
