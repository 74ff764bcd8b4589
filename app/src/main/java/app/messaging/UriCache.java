/*
 * Parsed URIs by their string, so a string that is shown often is parsed once.
 */
package app.messaging;

import android.net.Uri;
import android.util.LruCache;

public final class UriCache {
    public static final LruCache<String, Uri> CACHE = new LruCache<>(64);
    /** The same cache, under the name that some callers read. */
    public static final LruCache<String, Uri> cache = CACHE;

    private UriCache() {
    }

    /** The URI of uriString, from the cache or parsed and cached; null for a null string. */
    public static Uri parse(String uriString) {
        if (uriString == null) {
            return null;
        }
        Uri uri = CACHE.get(uriString);
        if (uri == null) {
            uri = Uri.parse(uriString);
            CACHE.put(uriString, uri);
        }
        return uri;
    }
}
