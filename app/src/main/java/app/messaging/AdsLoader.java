/*
 * Fetches an AdHost on demand, caches it in a volatile field and reports a tracking event when
 * none can be had.
 */
package app.messaging;

import android.content.Context;

/**
 * Loads the ad host and caches it; reports an unsupported client when none is available.
 */
public final class AdsLoader {
  public volatile AdHost cachedAds;
  public Context context;
  public String requestId;
  public String placement;

  /**
   * A prefetch runs before the lookup. An exception from either step, or an empty result, leads to
   * the CLIENT_REQUIRES_UPDATE event tagged with s and a null return; only a non-null host is
   * cached.
   */
  public static final AdHost loadAds(AdsLoader loader, TrackingListener listener, String s) {
        AdHost ads;
        try {
            ((AdPrefetcher) ServiceLocator6.getService(197448)).prefetch();
            ads = (AdHost) ContextualProviderFactory.getOptional(loader.context, 482).orNull();
            if (ads != null) {
                loader.cachedAds = ads;
                return ads;
            }
        } catch (Exception e) {
            ads = null;
        }
        listener.onTrackEvent(s, "Client does not support ads in Instant Games", "CLIENT_REQUIRES_UPDATE");
        return ads;
    }
}
