/*
 * Exposes the URL variants of one media item as strings, plus a cache key, a Uri and an array of
 * all URLs.
 */
package app.messaging;

import android.net.Uri;

public interface MediaUrlProvider {
    String getRemoteUrl();

    String getStreamUrl();

    String getCdnUrl();

    String getDownloadUrl();

    String getAltUrl();

    String getFallbackUrl();

    String getLowResUrl();

    String getHdUrl();

    String getPreviewUrl();

    String getThumbnailUrl();

    String getSignedUrl();

    String getFullUrl();

    String getCacheKey();

    Uri getUri();

    String[] getAllUrls();
}
