package app.messaging;

import android.net.Uri;
import android.util.LruCache;

/** Parses links to Uris, keeping the most recent ones so that a link seen again is not parsed again. */
public final class UriParser {
    /** The Uris parsed last, by the text they were parsed from. */
    public static final LruCache<String, Uri> cache = new LruCache<>(100);
    public static final LruCache<String, Uri> uriCache = cache;

    private UriParser() {
    }

    public static Uri parse(String text) {
        Uri uri = cache.get(text);
        if (uri == null) {
            uri = Uri.parse(text);
            cache.put(text, uri);
        }
        return uri;
    }
    public static Uri parseLenient(String text) { return parse(text.trim()); }

    /** Null for a null or empty text. */
    public static Uri parseUriOrNull(String text) { return text == null || text.isEmpty() ? null : parse(text); }
    /** Whether the Uri's host is domain, or, with subdomains allowed, ends with "." + domain. */
    public static boolean matchesHost(Uri uri, String domain, boolean subdomains) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        return host.equalsIgnoreCase(domain) || (subdomains && host.toLowerCase().endsWith("." + domain.toLowerCase()));
    }
}
