package app.messaging;

import android.net.Uri;

/**
 * A request for one image: the URI to fetch it from, which is also the source URI it is cached
 * under.
 */
public class CacheKeyHelper {
    public Uri uri;
    public Uri sourceUri;

    public CacheKeyHelper() {
    }

    /** The request for uri; null for no uri. */
    public static CacheKeyHelper fromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        CacheKeyHelper request = new CacheKeyHelper();
        request.uri = uri;
        request.sourceUri = uri;
        return request;
    }

    /** The request for the URI that uriString spells; null for a null or empty string. */
    public static CacheKeyHelper fromString(String uriString) {
        if (uriString == null || uriString.length() == 0) {
            return null;
        }
        return fromUri(Uri.parse(uriString));
    }
}
