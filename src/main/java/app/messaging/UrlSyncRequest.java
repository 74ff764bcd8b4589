/*
 * Pairs a URL with the URL sync handler; the constructor takes the handler first, opposite to the
 * field order, and both fields are final.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingUrlSyncHandler;

import dalvik.annotation.optimization.NeverInline;

public final class UrlSyncRequest {
  public final String url;
  public final AdvancedSafeBrowsingUrlSyncHandler handler;

  @NeverInline
  public UrlSyncRequest(AdvancedSafeBrowsingUrlSyncHandler handler, String url) {
    this.url = url;
    this.handler = handler;
  }
}
