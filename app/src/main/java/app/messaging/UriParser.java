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

    public static Uri parseUri(String text) { return parse(text); }
    public static Uri tryParse(String text) { return parse(text); }
    public static Uri toUri(String text) { return parse(text); }
    public static Uri parseLenient(String text) { return parse(text.trim()); }

    /** Null for a null or empty text. */
    public static Uri parseUriOrNull(String text) { return text == null || text.isEmpty() ? null : parse(text); }
    public static Uri parseOrNull(String text) { return parseUriOrNull(text); }
    public static Uri safeParse(String text) { return parseUriOrNull(text); }

    /** Whether the Uri's host is domain, or, with subdomains allowed, ends with "." + domain. */
    public static boolean matchesHost(Uri uri, String domain, boolean subdomains) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        return host.equalsIgnoreCase(domain) || (subdomains && host.toLowerCase().endsWith("." + domain.toLowerCase()));
    }

    public static boolean hostMatches(Uri uri, String domain, boolean subdomains) { return matchesHost(uri, domain, subdomains); }
}
